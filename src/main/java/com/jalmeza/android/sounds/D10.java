/*
 * Plays the d10done clip as soon as the screen is created and lets horizontal flings move to D1Cow
 * or D9pig. onTouchEvent hands each touch to the detector, which calls LearnGesture.onFling; that
 * finishes this screen and starts the neighbouring one. The player is stopped in onPause and
 * released in onStop, so each screen instance owns one player from onCreate until onStop.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class D10 extends AppCompatActivity {

    private GestureDetectorCompat gestureObject;
    MediaPlayer ourSong = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d10);
        gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        ourSong = MediaPlayer.create(D10.this, R.raw.d10done);
        ourSong.start();
    }

    @Override
    public void onPause(){
        super.onPause();
        if (ourSong != null && ourSong.isPlaying()) {
            ourSong.stop();
        }
    }
    @Override
    public void onStop(){
        super.onStop();
        if (ourSong != null) {
            ourSong.release();
            // Nulling the field after release lets onPause and onStop skip the player if the
            // screen comes back without a new onCreate.
            ourSong = null;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener {



        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // A fling to the right goes to D1Cow, to the left back to D9pig; a fling with no
            // horizontal movement does nothing.
            if(event2.getX() > event1.getX()){

                Intent intent = new Intent(D10.this, D1Cow.class);
                // Finishing first keeps this screen off the back stack, so Back does not return to
                // it.
                D10.this.finish();
                D10.this.startActivity(intent);
            }
            else if(event2.getX() < event1.getX()){
                Intent intent = new Intent(D10.this, D9pig.class);
                D10.this.finish();
                D10.this.startActivity(intent);
            }
            return true;
        }
    }
}
