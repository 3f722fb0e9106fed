/*
 * Plays one animal sound on creation, opens a Tiger screen when its text is tapped, and moves to a
 * neighbouring screen on a horizontal fling. Touches go through onTouchEvent to the gesture
 * detector, whose LearnGesture callback picks the next activity. The player is stopped on pause
 * and released on stop.
 */
package com.jalmeza.android.sounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class Dusare extends AppCompatActivity {

    private GestureDetectorCompat gestureObject;
    MediaPlayer ourSong = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dusare);
        gestureObject = new GestureDetectorCompat(this, new LearnGesture());
        ourSong = MediaPlayer.create(Dusare.this, R.raw.tiger);
        ourSong.start();

        TextView tiger = (TextView)findViewById(R.id.tiger);
        tiger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike a fling, this does not finish the current screen, so back from Tiger
                // returns here; the sound does not replay then, because onStop released it and
                // onCreate only runs again if the activity is recreated.
                Intent intent = new Intent(Dusare.this,Tiger.class);
                startActivity(intent);

            }
        });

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
            // Nulling after release keeps repeated onStop calls from releasing the same player
            // twice.
            ourSong = null;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each touch is handed to the detector so it can recognise a fling; taps on the tiger view
        // are handled by its own click listener.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {
            // Moving right (e.g. x 100 to 350) opens Chauthe, moving left opens Wildleopard; with
            // no x change nothing opens.
            if(event2.getX() > event1.getX()){
                Intent intent = new Intent(Dusare.this, Chauthe.class);
                // Finishing first keeps this screen off the back stack for flings.
                Dusare.this.finish();
                Dusare.this.startActivity(intent);
            }
            else if(event2.getX() < event1.getX()){
                Intent intent = new Intent(Dusare.this, Wildleopard.class);
                Dusare.this.finish();
                Dusare.this.startActivity(intent);
            }
            return true;
        }
    }
}
