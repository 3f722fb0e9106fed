/*
 * Drives MainActivity under Robolectric and checks its heading, its music player's lifecycle and
 * which screen each button starts. setUp gives every clip a length so the player can be created,
 * the helpers read the heading and click buttons, and closeAd runs pending main-looper tasks,
 * after which a started screen can be read through Screens.nextScreen. The category tests show
 * that the first press waits for an ad to close, while later presses start their screen at once.
 */
package com.jalmeza.android.sounds;

import static com.jalmeza.android.sounds.Screens.clip;
import static com.jalmeza.android.sounds.Screens.clipOf;
import static com.jalmeza.android.sounds.Screens.nextScreen;
import static com.jalmeza.android.sounds.Screens.released;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home screen, its heading, and the category and Support us buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() {
        // Runs before each test because building MainActivity creates its music player, which
        // needs this clip info.
        Screens.knowEveryClip();
    }

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static CharSequence heading(MainActivity home) {
        return ((TextView) home.findViewById(R.id.text_title)).getText();
    }

    private static void click(MainActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
    }

    /**
     * Idling the main looper runs every queued task, which here includes closing the ad and
     * starting the chosen screen.
     */
    private static void closeAd() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHomeAndPlaysMusicUntilPause() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();

        assertEquals("Animal Sounds", heading(home));
        assertNotNull(home.findViewById(R.id.background_man).getAnimation());
        assertEquals(clip(R.raw.raw_music), clipOf(home.ourSong));
        assertTrue(home.ourSong.isPlaying());

        controller.pause();
        assertFalse(home.ourSong.isPlaying());
    }

    @Test
    public void leavingHomeReleasesTheMusic() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Pausing and stopping leave the player unreleased; only destroy moves it to the END
        // state.
        controller.pause().stop();
        assertFalse(released(home.ourSong));
        controller.destroy();
        assertTrue(released(home.ourSong));
    }

    @Test
    public void onlyTheTitleExtraReplacesTheHeading() {
        assertEquals("Good night",
                heading(start(new Intent().putExtra("title", "Good night").putExtra("body", "x"))));
        // A body extra without a title keeps the default heading.
        assertEquals("Animal Sounds", heading(start(new Intent().putExtra("body", "x"))));
    }

    @Test
    public void categoryOpensAfterTheAdClosesThenAtOnce() {
        MainActivity home = start(new Intent());

        click(home, R.id.button3);
        assertNull(nextScreen(home));
        closeAd();
        assertEquals(D1Cow.class.getName(), nextScreen(home));

        // The two arrays are paired by index, so button3 at index 2 must open D1Cow; button6 is
        // left out because it opens Support us.
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button7, R.id.button8, R.id.button9};
        Class<?>[] screens = {Dusare.class, Bird1Hen.class, D1Cow.class, BabyCare.class,
                Vehicle1Motorcycle.class, Water1Fish.class, Reptile1lizard.class, Insect2Bee.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    public void supportUsGoesThroughItsOwnAd() {
        MainActivity home = start(new Intent());
        click(home, R.id.button);
        closeAd();
        assertEquals(Dusare.class.getName(), nextScreen(home));

        // Support us waits for its own ad even after the category ad has closed, so nothing starts
        // until closeAd runs.
        click(home, R.id.button6);
        assertNull(nextScreen(home));
        closeAd();
        assertEquals(Supportus.class.getName(), nextScreen(home));
    }
}
