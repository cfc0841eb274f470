// Stand-in for the legacy Firebase client's Firebase reference (com.firebase.client.Firebase), with
// only the members the app calls. A reference names a node of the local database (LocalDatabase)
// by its URL's path; the host is ignored.
package com.firebase.client;

import android.content.Context;

public class Firebase {

    private final String path;

    public Firebase(String url) {
        path = LocalDatabase.pathOf(url);
    }

    public static void setAndroidContext(Context context) {
    }

    /**
     * No effect here; Firebase keeps the node synced offline.
     */
    public void keepSynced(boolean keepSynced) {
    }

    /** Delivers the node's snapshot on the main looper now and after every write at, under or above it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LocalDatabase.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LocalDatabase.unlisten(path, listener);
    }
}
