package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Last reptile screen. It plays its sound and links by fling to Reptile1lizard, so the chain wraps
 * around, and back to Reptile4Croco.
 */
public class Reptile5Chameleons extends AppCompatActivity {
    MediaPlayer ourSong = null;
    /**
     * Set in onCreate before any touch can arrive, because onTouchEvent calls it with no null
     * check.
     */
    private GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reptile5_chameleons);
        this.gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        // The player is created and started once per instance, so the sound plays immediately on
        // open.
        ourSong = MediaPlayer.create(Reptile5Chameleons.this, R.raw.chameleondone);
        ourSong.start();
    }

    /**
     * Only the start and end X of the gesture matter. Velocities and Y positions are ignored, so a
     * mostly vertical fling with slight horizontal drift still changes screen.
     */
    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Left-to-right flings go forward to Reptile1lizard and right-to-left flings go
            // back to Reptile4Croco. Equal X positions consume the fling without moving.
            if (e2.getX() > e1.getX()) {
                // Reptile1lizard is also where the home screen's button8 leads.
                Intent intent = new Intent(Reptile5Chameleons.this, Reptile1lizard.class);
                // Finishing before starting keeps a single reptile screen on the back stack.
                Reptile5Chameleons.this.finish();
                Reptile5Chameleons.this.startActivity(intent);
            } else if (e2.getX() < e1.getX()) {
                Intent intent = new Intent(Reptile5Chameleons.this, Reptile4Croco.class);
                // The backward branch keeps the same order and finishes this screen before
                // Reptile4Croco starts.
                Reptile5Chameleons.this.finish();
                Reptile5Chameleons.this.startActivity(intent);
            }
            // Both branches and the no-move case all return true, so the detector always reports
            // the fling as handled.
            return true;
        }
    }

    public void onPause() {
        super.onPause();
        // Playback stops when the screen loses focus.
        if (ourSong.isPlaying())
            ourSong.stop();
    }

    public void onStop() {
        super.onStop();
        // Here the player is released only if it is still playing; onDestroy releases it anyway.
        if (ourSong.isPlaying())
            ourSong.release();
    }

    public void onDestroy() {
        super.onDestroy();
        // onPause has stopped the sound by now, so the player is released when the screen goes.
        ourSong.release();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch passes through the detector before the default handling.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
