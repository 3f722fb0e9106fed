package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * One sound screen in the swipe chain, with bear before it and rhino after it.
 */
public class Wilddeer extends AppCompatActivity {
    MediaPlayer ourSong=null;
    /**
     * Set in onCreate before any touch arrives, because onTouchEvent uses it with no null check.
     */
    private GestureDetectorCompat gestureObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wilddeer);
        this.gestureObject =new GestureDetectorCompat(this,
                new LearnGesture()
        );
        // Created and started in onCreate, so the deer clip plays on every open, including one
        // reached by a fling.
        ourSong=MediaPlayer.create(Wilddeer.this,R.raw.deerdone);
        ourSong.start();


    }
    /**
     * Stopping here silences the clip once another screen is in front. stop is called only while
     * the clip is still playing.
     */
    public void onPause(){
        super.onPause();
        if(ourSong.isPlaying())
            ourSong.stop();
    }

    /**
     * onPause always runs first and stops the clip, so isPlaying is normally false here and
     * release falls to onDestroy.
     */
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
    /**
     * Touch events reach the fling listener only through this call to the detector.
     */
    public boolean onTouchEvent(MotionEvent event){
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    // swipe right opens the previous sound screen, swipe left the next one
    class  LearnGesture extends GestureDetector.SimpleOnGestureListener{
        public boolean  onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                float velocityY){
            // A rightward fling goes to the bear screen and a leftward one to the rhino screen.
            if (event2.getX()>event1.getX())
            {
                // WildBearFinal flings left back to this screen, so bear and deer are neighbours
                // in both directions.
                Intent activitySwap = new Intent(Wilddeer.this, WildBearFinal.class);
                // This screen is closed before the next starts, so only one screen in the chain
                // stays open at a time.
                Wilddeer.this.finish(); // finish current activities
                startActivity(activitySwap); // start another activities


            }
            else {
                if (event2.getX()<event1.getX())
                {
                    Intent activitySwap = new Intent(Wilddeer.this, Wildrhino.class);
                    Wilddeer.this.finish(); // finish current activities
                    startActivity(activitySwap); // start another activities


                }
            }
            // Equal start and end X positions open nothing, but the fling is still reported as
            // handled.
            return true;

        }


    }


}
