package com.jalmeza.android.sounds;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen for one sound; plays its clip on open. No neighbouring screen is named, so it has no
 * fling.
 */
public class Bird1Hen extends AppCompatActivity {

    MediaPlayer ourSong = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird1_hen);
        ourSong = MediaPlayer.create(Bird1Hen.this, R.raw.hendone);
        ourSong.start();
    }

    @Override
    public void onPause(){
        super.onPause();
        // The null check covers a pause after onStop, which has already released the player and
        // cleared the field.
        if (ourSong != null && ourSong.isPlaying()) {
            ourSong.stop();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        if (ourSong != null) {
            ourSong.release();
            // Clearing the field keeps a second onStop from releasing again.
            ourSong = null;
        }
    }
}
