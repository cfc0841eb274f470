// Stand-in for the legacy Firebase client's ValueEventListener (com.firebase.client), with only the
// members the app implements.
package com.firebase.client;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(FirebaseError firebaseError);
}
