/*
 * Plays one animal sound on a screen that the user leaves by swiping. onCreate starts a
 * MediaPlayer held in a field that the pause, stop and destroy callbacks use to stop and free it.
 * onTouchEvent feeds a gesture detector whose fling handler opens Wildrhino or WildGorilla.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Wildwolf extends AppCompatActivity {
    /**
     * Created and started in onCreate; the later lifecycle callbacks only stop or release it.
     */
    MediaPlayer ourSong=null;
    private GestureDetectorCompat gestureObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wildwolf);
        this.gestureObject =new GestureDetectorCompat(this,
                new LearnGesture()
        );
        ourSong=MediaPlayer.create(Wildwolf.this,R.raw.wolfdone);
        // The sound plays once, since no callback here starts it again after onPause stops it.
        ourSong.start();


    }
    public void onPause(){
        super.onPause();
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
        // The detector sees every touch, but the return value comes from the default handling.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    // swipe right opens the previous sound screen, swipe left the next one
    class  LearnGesture extends GestureDetector.SimpleOnGestureListener{
        public boolean  onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                float velocityY){
            if (event2.getX()>event1.getX())
            {
                Intent activitySwap = new Intent(Wildwolf.this, Wildrhino.class);
                // Finishing before the new screen opens keeps this one off the back stack.
                Wildwolf.this.finish(); // finish current activities
                startActivity(activitySwap); // start another activities


            }
            else {
                // A fling from x=400 to x=150 moves left and opens WildGorilla; equal X values
                // open nothing.
                if (event2.getX()<event1.getX())
                {
                    Intent activitySwap = new Intent(Wildwolf.this, WildGorilla.class);
                    Wildwolf.this.finish(); // finish current activities
                    startActivity(activitySwap); // start another activities


                }
            }
            return true;

        }


    }


}
