// Stand-in for the Firebase Realtime Database, whose server cannot be had here: the whole database
// is read from the JSON file that the system property firebase.database names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /**
     * Keys aren't validated or split at slashes.
     */
    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(childPath);
    }

    /** Reads the database when the main looper runs, as the server's answer would arrive. */
    public void addValueEventListener(ValueEventListener listener) {
        // Calls back once, not on each change.
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty("firebase.database");
            DataSnapshot snapshot;
            try {
                if (file == null) {
                    throw new IOException("no database file named by -Dfirebase.database");
                }
                snapshot = new DataSnapshot(new JSONObject(
                        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            for (String key : path) {
                snapshot = snapshot.child(key);
            }
            listener.onDataChange(snapshot);
        });
    }
}
