/*
 * Drives sound screens under Robolectric and checks which clip each one plays, how playback
 * follows the activity lifecycle, and where flings and taps lead. The fling helper feeds a down,
 * move and up sequence straight into onTouchEvent, so gestures are tested without a real display.
 * Each test then reads the next screen through nextScreen and the finishing flag. Horizontal
 * flings on category screens open a neighbour and finish, while vertical flings and single-sound
 * screens stay put.
 */
package com.jalmeza.android.sounds;

import static com.jalmeza.android.sounds.Screens.clip;
import static com.jalmeza.android.sounds.Screens.clipOf;
import static com.jalmeza.android.sounds.Screens.nextScreen;
import static com.jalmeza.android.sounds.Screens.released;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sound screens play their clip, flings move through a category, tiger opens Tiger. */
@RunWith(RobolectricTestRunner.class)
public class SoundScreensTest {

    @Before
    public void setUp() {
        Screens.knowEveryClip();
    }

    /** A finger moving from (x1, y1) to (x2, y2) in 20 ms. */
    private static void fling(Activity screen, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Event i is timed at down plus 10·i ms and placed i/2 of the way along the path, so
            // (100, 300) to (600, 300) gives x values 100, 350 and 600 at 0, 10 and 20 ms.
            MotionEvent event = MotionEvent.obtain(down, down + 10 * i, actions[i],
                    x1 + (x2 - x1) * i / 2, y1 + (y2 - y1) * i / 2, 0);
            screen.onTouchEvent(event);
            // The event is handed back to the pool once dispatched, so onTouchEvent must not keep
            // a reference to it.
            event.recycle();
        }
    }

    @Test
    public void soundScreenPlaysItsClipStopsOnPauseAndReleasesOnStop() {
        // setup runs create, start and resume, so the clip is already playing when it is checked
        // below.
        ActivityController<D9pig> controller = Robolectric.buildActivity(D9pig.class).setup();
        D9pig pig = controller.get();
        assertEquals(clip(R.raw.pigdone), clipOf(pig.ourSong));
        assertTrue(pig.ourSong.isPlaying());

        controller.pause();
        assertFalse(pig.ourSong.isPlaying());
        // After stop the field is null, so the player is let go in onStop, not in onPause.
        controller.stop();
        assertNull(pig.ourSong);
    }

    @Test
    public void flingRightOpensTheNextScreenAndFinishes() {
        D9pig pig = Robolectric.buildActivity(D9pig.class).setup().get();
        fling(pig, 100, 300, 600, 300);
        assertEquals(D10.class.getName(), nextScreen(pig));
        assertTrue(pig.isFinishing());
    }

    @Test
    public void flingLeftOpensThePreviousScreenAndFinishes() {
        ActivityController<Wildwolf> controller = Robolectric.buildActivity(Wildwolf.class).setup();
        Wildwolf wolf = controller.get();
        fling(wolf, 600, 300, 100, 300);
        assertEquals(WildGorilla.class.getName(), nextScreen(wolf));
        assertTrue(wolf.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(released(wolf.ourSong));
    }

    @Test
    public void verticalFlingDoesNothing() {
        ActivityController<Reptile3Snake> controller =
                Robolectric.buildActivity(Reptile3Snake.class).setup();
        Reptile3Snake snake = controller.get();
        // x stays the same while y moves 500, so the path has no horizontal part.
        fling(snake, 300, 100, 300, 600);
        assertNull(nextScreen(snake));
        assertFalse(snake.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(released(snake.ourSong));
    }

    @Test
    public void tigerTextOpensTigerAndKeepsDusare() {
        Dusare dusare = Robolectric.buildActivity(Dusare.class).setup().get();
        assertEquals(clip(R.raw.tiger), clipOf(dusare.ourSong));
        // The tap goes through the view's click listener, and the source stays alive, so Dusare
        // remains beneath Tiger.
        dusare.findViewById(R.id.tiger).performClick();
        assertEquals(Tiger.class.getName(), nextScreen(dusare));
        assertFalse(dusare.isFinishing());
    }

    @Test
    public void singleSoundScreenPlaysItsClipAndIgnoresFlings() {
        Bird1Hen hen = Robolectric.buildActivity(Bird1Hen.class).setup().get();
        assertEquals(clip(R.raw.hendone), clipOf(hen.ourSong));
        assertTrue(hen.ourSong.isPlaying());
        fling(hen, 100, 300, 600, 300);
        assertNull(nextScreen(hen));
        assertFalse(hen.isFinishing());
    }
}
