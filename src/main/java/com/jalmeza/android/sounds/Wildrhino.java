/*
 * Plays one animal sound and moves between sound screens by swiping. onCreate loads the layout,
 * builds a gesture detector and starts a MediaPlayer that the pause, stop and destroy callbacks
 * later stop and free. Touches reach the detector through onTouchEvent, and a fling opens Wilddeer
 * or Wildwolf.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Wildrhino extends AppCompatActivity {
    MediaPlayer ourSong=null;
    private GestureDetectorCompat gestureObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wildrhno);
        // The detector calls LearnGesture back only for touches that onTouchEvent passes in.
        this.gestureObject =new GestureDetectorCompat(this,
                new Wildrhino.LearnGesture()
        );
        ourSong=MediaPlayer.create(Wildrhino.this,R.raw.rhinodone);
        // Playback begins right away because MediaPlayer.create returns a prepared player.
        ourSong.start();


    }
    public void onPause(){
        super.onPause();
        if(ourSong.isPlaying())
            ourSong.stop();
    }

    public void onStop(){
        super.onStop();
        // Runs after onPause, so the player is freed here only if it still reports playing.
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
    class  LearnGesture extends GestureDetector.SimpleOnGestureListener{
        public boolean  onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                float velocityY){
            // Direction comes only from the X of the first and last events: a fling from x=50 to
            // x=250 opens Wilddeer. Speed is ignored.
            if (event2.getX()>event1.getX())
            {
                Intent activitySwap = new Intent(Wildrhino.this, Wilddeer.class);
                Wildrhino.this.finish(); // finish current activities
                startActivity(activitySwap); // start another activities


            }
            else {
                if (event2.getX()<event1.getX())
                {
                    Intent activitySwap = new Intent(Wildrhino.this, Wildwolf.class);
                    Wildrhino.this.finish(); // finish current activities
                    startActivity(activitySwap); // start another activities


                }
            }
            // Every fling counts as handled, even one with equal X that opened nothing.
            return true;

        }


    }


}
