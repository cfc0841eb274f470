// Stand-in for com.google.firebase.database.FirebaseDatabase, with only the members the app calls.
// Every instance works on the one local database (com.firebase.client.LocalDatabase) that the legacy
// client reads; the URL's path names the root of the reference, its host is ignored.
package com.google.firebase.database;

import com.firebase.client.LocalDatabase;

public class FirebaseDatabase {

    private final String path;

    private FirebaseDatabase(String path) {
        this.path = path;
    }

    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(LocalDatabase.pathOf(url));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(path);
    }
}
