// Stand-in for the Firebase Realtime Database, whose server cannot be had here: the whole database
// is read from the JSON file that the system property firebase.database names.
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
