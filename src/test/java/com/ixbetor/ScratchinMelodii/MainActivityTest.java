package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsOnHomeScreenWithItsButtons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FireBase);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start", ((Button) home.findViewById(R.id.start)).getText().toString());
        assertEquals("Rate", ((Button) home.findViewById(R.id.rate)).getText().toString());
        assertEquals("More Apps", ((Button) home.findViewById(R.id.more_apps)).getText().toString());
        assertEquals("Privacy", ((Button) home.findViewById(R.id.privacy)).getText().toString());
    }

    @Test
    public void consentIsAskedOnceAndKept() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Personalized", form.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Button nonPersonalized = form.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Non-personalized", nonPersonalized.getText().toString());

        nonPersonalized.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
