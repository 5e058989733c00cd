// Stand-in for the Firebase Realtime Database, whose server cannot be had here: the whole database
// is read from the JSON file that the system property firebase.database names.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataSnapshot {
    /** A JSONObject, text, number, boolean, or null where the path holds nothing. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** The value as text, number or boolean; an object as a map of its children's values. */
    public Object getValue() {
        if (!(value instanceof JSONObject)) {
            // Arrays stay JSONArray here; Firebase gives a List.
            return value;
        }
        Map<String, Object> children = new HashMap<>();
        for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
            String key = keys.next();
            children.put(key, child(key).getValue());
        }
        return children;
    }
}
