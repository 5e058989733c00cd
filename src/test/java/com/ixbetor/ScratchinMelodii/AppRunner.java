/*
 * Runs the app under Robolectric and drives it by button taps named in the taps property. After
 * every step, settle runs the main looper in rounds. Each round opens any activity the app starts
 * inside its own package and records any intent that leaves it. The run then finds each named
 * button on the top view, which is a showing dialog if there is one and otherwise the front
 * activity. print reports the step, the activity, its buttons, new ad log lines, the newest toast
 * and intents that left, then draws a picture. The counters keep each print to what is new since
 * the previous one.
 */
package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: does what a device does with the app (creates the application that the manifest
 * names, lets the main looper run, then opens its launcher activity), then taps the buttons that -Dtaps names, by their
 * text, one after another. Each screen is printed and drawn to target/screen-NN.png.
 * mvn -q test -Dtest=AppRunner -Dfirebase.database=stubs/database.json -Dtaps=Personalized,Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity in front: open replaces it, and top and print read it.
     */
    private ActivityController<? extends Activity> foreground;
    /**
     * Intents aimed outside the package since the last print; print writes them out and empties
     * the list.
     */
    private final List<String> left = new ArrayList<>();
    /**
     * screens numbers the pictures; toasts and logged are the toast count and log length already
     * reported.
     */
    private int screens, toasts, logged;

    @Test
    public void run() throws Exception {
        // The work that the application posts while it starts runs before the launcher activity.
        settle();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        print("launch");
        // An empty property splits into one blank entry, so the run only launches and prints;
        // "Personalized,,Start" gives three entries and the middle one is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            // Matching ignores case and surrounding spaces, and the first shown button in
            // view-tree order wins; while a dialog shows, only its buttons can match.
            Button button = buttons(top()).stream()
                    .filter(b -> b.getText().toString().equalsIgnoreCase(tap.trim()))
                    .findFirst().orElse(null);
            if (button == null) {
                // fail throws, so performClick below never sees null.
                fail("No button \"" + tap.trim() + "\" on screen");
            }
            button.performClick();
            settle();
            print("tap " + tap.trim());
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = foreground;
        // The previous activity is paused and stopped only after the new one is set up, and it is
        // never destroyed.
        foreground = Robolectric.buildActivity(screen, intent).setup();
        if (previous != null) {
            previous.pause().stop();
        }
    }

    /** Runs the main looper, with time for background work (picture loads) to post back. */
    private void settle() throws Exception {
        // Twenty rounds with a 50 ms sleep give about a second for work on other threads to post
        // back to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // getNextStartedActivity takes each intent off the queue, and opening one activity can
            // start another, so the loop runs until the queue is empty.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(intent);
                } else {
                    // Outside intents are only recorded, for example a VIEW action with a web page
                    // as its data.
                    left.add(intent.getAction() + " " + intent.getData());
                }
            }
            Thread.sleep(50);
        }
    }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searching from the newest dialog back means the latest one still showing wins; dismissed
        // dialogs stay in the list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View top() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : foreground.get().getWindow().getDecorView();
    }

    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        // Only buttons that are shown count; every other ViewGroup is searched depth first in
        // child order.
        if (view instanceof Button && view.isShown()) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private void print(String step) throws Exception {
        // The picture is of the activity's window even while a dialog is up; the dialog is drawn
        // over it below.
        View screen = foreground.get().getWindow().getDecorView();
        System.out.println("[" + step + "] " + foreground.get().getClass().getSimpleName());
        System.out.println("  buttons: " + texts(screen));
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  dialog buttons: " + texts(dialog.getWindow().getDecorView()));
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogs();
        // Only lines logged since the previous print, and only those under the two ad tags.
        for (ShadowLog.LogItem item : log.subList(logged, log.size())) {
            if (item.tag.equals("AppLovinSdk") || item.tag.equals("AudienceNetworkAds")) {
                System.out.println("  ad: " + item.tag + ": " + item.msg);
            }
        }
        logged = log.size();
        // Only the newest toast is printed, even if several appeared since the last step.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String intent : left) {
            System.out.println("  leaves the app: " + intent);
        }
        left.clear();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1080x1920 screen under an 800x400 dialog shifts the canvas by
            // 140 and 760.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // ++screens numbers from 01, so the third step writes screen-03.png.
        String file = String.format("target/screen-%02d.png", ++screens);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (Button button : buttons(view)) {
            texts.add(button.getText().toString());
        }
        return texts;
    }
}
