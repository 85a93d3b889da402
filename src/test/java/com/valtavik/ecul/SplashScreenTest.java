/*
 * Checks that SplashScreen starts nothing at once and, after three seconds of main-looper time,
 * starts LoginActivity and finishes.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valtavik.ecul.ui.LoginActivity;
import com.valtavik.ecul.ui.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void splashHandsOnToLoginOnceThreeSecondsHavePassed() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Right after setup no activity has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Robolectric's paused looper runs posted work only when told to; idleFor moves its clock
        // 3 seconds on, so anything posted with a delay of up to 3 seconds runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
