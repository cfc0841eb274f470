// Stand-in for com.google.firebase.database.DatabaseReference, with only the members the app calls.
// Writes go to the local database (com.firebase.client.LocalDatabase) that the legacy client reads,
// and return a completed Task.
package com.google.firebase.database;

import com.firebase.client.LocalDatabase;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(LocalDatabase.normalize(path + "/" + pathString));
    }

    /** A new child under a time-ordered unique key; nothing is written until setValue. */
    public DatabaseReference push() {
        return child(LocalDatabase.pushKey());
    }

    public String getKey() {
        return LocalDatabase.keyOf(path);
    }

    /** Stores a Map (nested Maps allowed) or a value, kept as its string form. */
    public Task<Void> setValue(Object value) {
        LocalDatabase.write(path, value);
        return done();
    }

    public Task<Void> removeValue() {
        LocalDatabase.write(path, null);
        return done();
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Already complete, so listeners fire without any server round trip.
        source.setResult(null);
        return source.getTask();
    }
}
