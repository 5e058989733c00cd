package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the app's screens as the manifest joins them and taps their buttons as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** FireBase's settings are static, so each test starts from the same ones. */
    @Before
    public void settings() {
        FireBase.Network = "applovin";
        FireBase.Applovin_inter = "inter";
        FireBase.Applovin_reward = "reward";
        FireBase.facebook_inter = "inter";
        FireBase.facebook_reward = "reward";
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button and returns what the screen started once the main looper has run. */
    static Intent tap(Activity screen, int button) {
        screen.findViewById(button).performClick();
        idle();
        // Null when nothing started. getNextStartedActivity also removes the intent it returns.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps the button, checks that it opens the next screen, and opens it. */
    static Activity tapTo(Activity screen, int button, Class<? extends Activity> next) {
        Intent intent = tap(screen, button);
        // A tap that starts nothing fails here with a NullPointerException, not with this message.
        assertEquals(screen.getClass().getSimpleName() + " leads on", next.getName(), intent.getComponent().getClassName());
        // Opens a fresh instance built without the tapped intent, so extras it carried are not
        // passed on.
        return open(next);
    }
}
