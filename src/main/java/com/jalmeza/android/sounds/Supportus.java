package com.jalmeza.android.sounds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Plain screen that shows its layout and plays nothing.
 */
public class Supportus extends AppCompatActivity {

    /**
     * This screen has no player or detector, so it needs no pause, stop or destroy handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supportus);
    }
}
