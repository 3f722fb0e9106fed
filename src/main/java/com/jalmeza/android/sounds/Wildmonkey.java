/*
 * Plays one animal sound on its screen and swipes to a neighbouring sound screen. onCreate starts
 * a MediaPlayer that the pause, stop and destroy callbacks share and free. onTouchEvent passes
 * touches to a detector whose fling handler opens Wildleopard or WildBearFinal.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Wildmonkey extends AppCompatActivity {
    /**
     * Set in onCreate and used by each lifecycle callback, so it exists before onPause first runs.
     */
    MediaPlayer ourSong=null;
    private GestureDetectorCompat gestureObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wildmonkey);
        this.gestureObject =new GestureDetectorCompat(this,
                new LearnGesture()
        );
        ourSong=MediaPlayer.create(Wildmonkey.this,R.raw.monkeydone);
        ourSong.start();


    }
    public void onPause(){
        super.onPause();
        // A stopped player cannot start again without being prepared, and nothing here prepares
        // it.
        if(ourSong.isPlaying())
            ourSong.stop();
    }

    public void onStop(){
        super.onStop();
        if(ourSong.isPlaying())
            ourSong.release();

    }

    public void onDestroy(){
        super.onDestroy();
        // onPause has stopped the sound by now, so the player is released when the screen goes.
        ourSong.release();
    }
    public boolean onTouchEvent(MotionEvent event){
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    // swipe right opens the previous sound screen, swipe left the next one
    class  LearnGesture extends GestureDetector.SimpleOnGestureListener {
        public boolean  onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                float velocityY){
            if (event2.getX()>event1.getX())
            {
                // Finishing this screen keeps it off the back stack and leads to onDestroy
                // releasing its player.
                Intent activitySwap = new Intent(Wildmonkey.this, Wildleopard.class);
                Wildmonkey.this.finish(); // finish current activities
                startActivity(activitySwap); // start another activities


            }
            else {
                // Moving left, say from x=300 to x=100, opens WildBearFinal; equal X values match
                // neither branch.
                if (event2.getX()<event1.getX())
                {
                    Intent activitySwap = new Intent(Wildmonkey.this, WildBearFinal.class);
                    Wildmonkey.this.finish(); // finish current activities
                    startActivity(activitySwap); // start another activities


                }
            }
            // True is returned even when no screen was opened.
            return true;

        }


    }



}
