/*
 * Checks the home screen under the settings ScreenTest sets before each test. The tests cover the
 * application class, the button labels and the consent form, which is asked once and then kept.
 * They also check that Start leads to Activity_1 behind each network's interstitial, even when the
 * ad fails to load, and that the link buttons start VIEW intents.
 */
package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends ScreenTest {

    @Test
    public void appStartsOnHomeScreenWithItsButtons() {
        // The manifest names FireBase as the application, so its start-up work runs in every test
        // here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FireBase);
        MainActivity home = open(MainActivity.class);
        // Idling runs the work the activity posted while it was set up.
        idle();
        assertEquals("Start", ((Button) home.findViewById(R.id.start)).getText().toString());
        assertEquals("Rate", ((Button) home.findViewById(R.id.rate)).getText().toString());
        assertEquals("More Apps", ((Button) home.findViewById(R.id.more_apps)).getText().toString());
        assertEquals("Privacy", ((Button) home.findViewById(R.id.privacy)).getText().toString());
    }

    @Test
    public void consentIsAskedOnceAndKept() {
        open(MainActivity.class);
        idle();
        // The newest dialog is the consent form, shown once its posted load has run.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Personalized", form.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Button nonPersonalized = form.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Non-personalized", nonPersonalized.getText().toString());

        // Either choice stores a status, so the second home screen below must not ask again.
        nonPersonalized.performClick();
        idle();
        assertFalse(form.isShowing());

        open(MainActivity.class);
        idle();
        // Still one dialog in total, so the second home screen found the stored choice and showed
        // nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void startShowsEachNetworksAdThenOpensActivity1() {
        // The network is read when the screen is built, so it is set before open; with "none"
        // Activity_1 starts on the tap with no ad.
        for (String network : new String[] {"applovin", "facebook", "none"}) {
            FireBase.Network = network;
            MainActivity home = open(MainActivity.class);
            home.start.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (!network.equals("none")) {
                // Activity_1 waits behind the loading dialog until the ad reports back.
                assertNull(network, started);
                assertTrue(network, home.dialog_loading.isShowing());
                // One idle runs the posted load and then the show it posts, so the ad has reported
                // back when idle returns.
                idle();
                started = shadowOf(home).getNextStartedActivity();
            }
            assertFalse(network, home.dialog_loading.isShowing());
            assertEquals(network, Activity_1.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void failedAdLoadStillOpensActivity1() {
        // Empty ids make each network's load fail, and Start must still lead on.
        FireBase.Applovin_inter = "";
        FireBase.facebook_inter = "";
        for (String network : new String[] {"applovin", "facebook"}) {
            FireBase.Network = network;
            tapTo(open(MainActivity.class), R.id.start, Activity_1.class);
        }
    }

    @Test
    public void linksOpenTheirPages() {
        MainActivity home = open(MainActivity.class);
        // Each tap returns the intent it started; all three pages open outside the app.
        Intent rate = tap(home, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixbetor.ScratchinMelodii", rate.getDataString());
        Intent more = tap(home, R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example Studio", more.getDataString());
        Intent privacy = tap(home, R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/home", privacy.getDataString());
    }
}
