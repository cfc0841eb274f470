// Stand-in for the legacy Firebase client's FirebaseError (com.firebase.client). The app uses it as
// a parameter type only; the local database never reports an error.
package com.firebase.client;

public class FirebaseError {
}
