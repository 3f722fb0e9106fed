/*
 * Shows the lizard screen and plays lizarddone once on creation. onTouchEvent hands each touch to
 * a gesture detector; a rightward fling replaces this screen with Reptile2Cobra and a leftward one
 * with Reptile5Chameleons. Pausing stops the sound, and destroying releases the player.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Reptile1lizard extends AppCompatActivity {
    MediaPlayer ourSong = null;
    private GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reptile1lizard);
        this.gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        ourSong = MediaPlayer.create(Reptile1lizard.this, R.raw.lizarddone);
        ourSong.start();
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Direction comes only from X positions, not from velocityX or velocityY; with a start
            // of 300 and an end of 50, the leftward branch opens Reptile5Chameleons.
            if (e2.getX() > e1.getX()) {
                Intent intent = new Intent(Reptile1lizard.this, Reptile2Cobra.class);
                // Calling finish before starting the next screen means Back does not lead back
                // here.
                Reptile1lizard.this.finish();
                Reptile1lizard.this.startActivity(intent);
            } else if (e2.getX() < e1.getX()) {
                Intent intent = new Intent(Reptile1lizard.this, Reptile5Chameleons.class);
                Reptile1lizard.this.finish();
                Reptile1lizard.this.startActivity(intent);
            }
            return true;
        }
    }

    public void onPause() {
        super.onPause();
        // stop() leaves isPlaying false, so the release guarded in onStop is skipped after a
        // normal pause.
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
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
