/*
 * Shows the cricket screen and plays its sound once when it opens. Touches the activity receives
 * go to a gesture detector, whose fling handler swaps this screen for Insect2Bee on a rightward
 * swipe or Insect5Mosquito on a leftward one. The lifecycle methods below stop and then free the
 * one player.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class Insect7Cricket extends AppCompatActivity {
    MediaPlayer ourSong = null;
    private GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insect7_cricket);
        this.gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        ourSong = MediaPlayer.create(Insect7Cricket.this, R.raw.cricketdone);
        ourSong.start();
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 is where the fling began and e2 where it ended, so a fling from x 100 to x 600
            // counts as rightward. When both X values are equal, neither branch matches and
            // nothing opens.
            if (e2.getX() > e1.getX()) {
                Intent intent = new Intent(Insect7Cricket.this, Insect2Bee.class);
                // Finishing first drops this screen from the back stack, so Back skips it.
                Insect7Cricket.this.finish();
                Insect7Cricket.this.startActivity(intent);
            } else if (e2.getX() < e1.getX()) {
                Intent intent = new Intent(Insect7Cricket.this, Insect5Mosquito.class);
                Insect7Cricket.this.finish();
                Insect7Cricket.this.startActivity(intent);
            }
            return true;
        }
    }

    public void onPause() {
        super.onPause();
        // Start is called only in onCreate, so the sound stays silent after the screen resumes.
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
