package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
