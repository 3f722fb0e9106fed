/*
 * Plays one animal sound on a screen and lets the user swipe along a chain of such screens.
 * onCreate starts a MediaPlayer that the lifecycle callbacks share, stop and free. onTouchEvent
 * feeds touches to a detector whose fling handler opens Dusare or Wildmonkey.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Wildleopard extends AppCompatActivity {
    MediaPlayer ourSong=null;
    private GestureDetectorCompat gestureObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wildleopard);
        this.gestureObject =new GestureDetectorCompat(this,
                new LearnGesture()
        );
        ourSong=MediaPlayer.create(Wildleopard.this,R.raw.leoparddone);
        // MediaPlayer.create returns an already prepared player, so start needs no prepare call
        // first.
        ourSong.start();


    }
    public void onPause(){
        super.onPause();
        // Stopping rather than pausing means the sound plays once per onCreate and is not resumed.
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
        // The detector's own result is ignored; the return value comes from the default handling.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    // swipe right opens the previous sound screen, swipe left the next one
    class  LearnGesture extends GestureDetector.SimpleOnGestureListener{
        public boolean  onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                float velocityY){
            // Only the start and end X positions decide the direction: a fling from x=100 to x=300
            // opens Dusare. Velocities and Y play no part.
            if (event2.getX()>event1.getX())
             {
                 Intent activitySwap = new Intent(Wildleopard.this, Dusare.class);
                 Wildleopard.this.finish(); // finish current activities
                 startActivity(activitySwap); // start another activities


            }
            else {
                 if (event2.getX()<event1.getX())
                     {
                     Intent activitySwap = new Intent(Wildleopard.this, Wildmonkey.class);
                     Wildleopard.this.finish(); // finish current activities
                     startActivity(activitySwap); // start another activities


                 }
            }
            // Equal X values open nothing, yet every fling is still reported as handled.
            return true;

        }


    }


}
