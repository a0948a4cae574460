/*
 * Checks the splash screen's delayed start with real waiting on the test thread, without idling
 * the main looper. In one test, a splash left running must start HomeActivity within six seconds.
 * In the other, a splash destroyed at once must start nothing even after the delay has passed.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterFourSeconds() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.imgView_logo.getDrawable());
        Intent next = null;
        // Polls every 100 ms at most 60 times, up to six seconds, and stops as soon as a started
        // intent appears.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("Home was not opened", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The home screen built from that intent must show the app title in its action bar.
        assertEquals("Health & Fitness", home.getSupportActionBar().getTitle());
    }

    @Test
    public void splashLeftBeforeFourSecondsOpensNothing() throws Exception {
        // The splash is paused, stopped and destroyed straight after setup. Waiting 4.5 seconds
        // goes past the four-second delay, yet nothing may be started.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy().get();
        Thread.sleep(4500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
