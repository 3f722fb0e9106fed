/*
 * Shows its layout and plays the elep sound once when created. A fling on the screen finishes it
 * and opens Sahave for a rightward swipe or Chauthe for a leftward one, through the nested gesture
 * listener fed from onTouchEvent. Pause stops the player, and destroy releases it.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Pachave extends AppCompatActivity {
    MediaPlayer ourSong = null;
    private GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pachave);
        this.gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        ourSong = MediaPlayer.create(Pachave.this, R.raw.elep);
        ourSong.start();
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A rightward swipe ends at a larger X than it began, for example 200 to 700. A purely
            // vertical fling with equal X opens nothing but is still reported as handled.
            if (e2.getX() > e1.getX()) {
                Intent intent = new Intent(Pachave.this, Sahave.class);
                Pachave.this.finish();
                Pachave.this.startActivity(intent);
            } else if (e2.getX() < e1.getX()) {
                Intent intent = new Intent(Pachave.this, Chauthe.class);
                Pachave.this.finish();
                Pachave.this.startActivity(intent);
            }
            return true;
        }
    }

    public void onPause() {
        super.onPause();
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
        // Activity.onTouchEvent only sees touches that no view in the layout consumed; the
        // detector's result is ignored here.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
