/*
 * Checks that SplashActivity opens MainActivity on real wall-clock time after its window gains
 * focus. The test loses and regains focus, then expects no start after 1 s. It polls up to 10 s
 * for a single start, at least 3 s after the first focus, with the new-task and clear-task flags
 * set.
 */
package com.alletix.plankworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensMainActivityThreeSecondsAfterFocus() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        long focused = System.currentTimeMillis();
        controller.windowFocusChanged(true);
        // The notification shade takes focus and gives it back.
        controller.windowFocusChanged(false);
        controller.windowFocusChanged(true);
        // peekNextStartedActivity leaves the queue untouched, so a start that happened this early
        // would still be found by the loop below.
        Thread.sleep(1000);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = null;
        // Polls every 100 ms and stops after 10 s from the first focus; getNextStartedActivity
        // removes the intent it returns.
        while (next == null && System.currentTimeMillis() - focused < 10000) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(System.currentTimeMillis() - focused >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only these two bits are compared, so any other flags set on the intent do not matter.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
        // Another 500 ms with nothing started shows the regained focus did not schedule a second
        // launch.
        Thread.sleep(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
