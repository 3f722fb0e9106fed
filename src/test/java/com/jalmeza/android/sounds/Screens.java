package com.jalmeza.android.sounds;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests read off a screen: the screen it started and the clip it plays. */
final class Screens {
    private Screens() {
    }

    /**
     * Lets MediaPlayer.create prepare every clip, as a device does. The home screen's animations
     * move the test clock on by seconds, so each clip lasts a minute.
     */
    static void knowEveryClip() {
        ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The class name of the next screen started, which must be registered; null for none. */
    static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // resolveActivity finds no match for an Activity that is absent from the manifest, so the
        // test fails here instead of returning its name.
        assertNotNull(next + " is registered", next.resolveActivity(from.getPackageManager()));
        return next.getComponent().getClassName();
    }

    static DataSource clip(int rawId) {
        // The package and id must match the player's recorded source for the equality in the tests
        // to hold.
        return DataSource.toDataSource("android.resource://com.jalmeza.android.sounds/" + rawId);
    }

    static DataSource clipOf(MediaPlayer player) {
        return shadowOf(player).getDataSource();
    }

    static boolean released(MediaPlayer player) {
        // END is the state after release, so this is false while the player is only stopped.
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }
}
