package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Fourth reptile screen. It plays its sound and links by fling to Reptile5Chameleons and back to
 * Reptile3Snake.
 */
public class Reptile4Croco extends AppCompatActivity {
    MediaPlayer ourSong = null;
    /**
     * Set in onCreate before any touch can arrive, because onTouchEvent calls it with no null
     * check.
     */
    private GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reptile4_croco);
        this.gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        // The player is created and started once per instance, so the sound plays immediately on
        // open.
        ourSong = MediaPlayer.create(Reptile4Croco.this, R.raw.crocodone);
        ourSong.start();
    }

    /**
     * Only the start and end X of the gesture matter. Velocities and Y positions are ignored, so a
     * mostly vertical fling with slight horizontal drift still changes screen.
     */
    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Left-to-right flings go forward to Reptile5Chameleons and right-to-left flings go
            // back to Reptile3Snake. Equal X positions consume the fling without moving.
            if (e2.getX() > e1.getX()) {
                Intent intent = new Intent(Reptile4Croco.this, Reptile5Chameleons.class);
                // Finishing before starting keeps a single reptile screen on the back stack.
                Reptile4Croco.this.finish();
                Reptile4Croco.this.startActivity(intent);
            } else if (e2.getX() < e1.getX()) {
                Intent intent = new Intent(Reptile4Croco.this, Reptile3Snake.class);
                // The backward branch keeps the same order and finishes this screen before
                // Reptile3Snake starts.
                Reptile4Croco.this.finish();
                Reptile4Croco.this.startActivity(intent);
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
