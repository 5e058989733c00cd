/*
 * Checks how the application loads its settings from a JSON file named by the firebase.database
 * property. Only the Items object counts, and each value is copied into FireBase's static fields
 * as text. The tests also check that a missing key leaves its field alone and that a failed read
 * shows an error toast. startWithDatabase writes the file and sets the property, then runs the
 * looper. The property is cleared after each test.
 */
package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The application, as Robolectric starts it, reads its settings when the main looper first runs. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // Without this, a later test would read a property that points at a deleted temporary
        // file.
        System.clearProperty("firebase.database");
    }

    private void startWithDatabase(String json) throws Exception {
        File database = folder.newFile("database.json");
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", database.getPath());
        // The property must be set before this idle, since the read happens when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void itemsSnapshotSetsTheSettings() throws Exception {
        StringBuilder steps = new StringBuilder();
        for (int i = 1; i <= 13; i++) {
            steps.append(", \"Step").append(i).append("\": \"http://127.0.0.1/step").append(i).append(".png\"");
        }
        // The root's own Network is ignored, as the "facebook" assert shows; the number 12345 and
        // the boolean true come back as "12345" and "true".
        startWithDatabase("{\"Network\": \"root\", \"Items\": {\"Network\": \"facebook\","
                + " \"Applovin_inter\": 12345, \"Applovin_reward\": true" + steps + "}}");

        assertEquals(1, FireBase.isJsonDone);
        assertEquals("facebook", FireBase.Network);
        assertEquals("12345", FireBase.Applovin_inter);
        assertEquals("true", FireBase.Applovin_reward);
        assertEquals("http://127.0.0.1/step1.png", FireBase.Step1);
        assertEquals("http://127.0.0.1/step5.png", FireBase.Step5);
        assertEquals("http://127.0.0.1/step13.png", FireBase.Step13);
    }

    @Test
    public void aMissingKeyKeepsItsEarlierValue() throws Exception {
        // Static fields outlive a test, so this value is set by hand to show that a missing key
        // does not reset it.
        FireBase.Step13 = "http://127.0.0.1/earlier.png";
        startWithDatabase("{\"Items\": {\"Network\": \"facebook\"}}");

        assertEquals(1, FireBase.isJsonDone);
        assertEquals("facebook", FireBase.Network);
        assertEquals("http://127.0.0.1/earlier.png", FireBase.Step13);
    }

    @Test
    public void failedReadSaysErrorAndKeepsTheDefaults() throws Exception {
        FireBase.Network = "applovin";
        // isJsonDone starts at 0 and must become 2 after a failed read, where a good read gives 1.
        FireBase.isJsonDone = 0;
        startWithDatabase("not json");

        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(2, FireBase.isJsonDone);
        assertEquals("applovin", FireBase.Network);
    }
}
