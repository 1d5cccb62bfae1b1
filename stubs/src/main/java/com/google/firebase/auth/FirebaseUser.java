// Stand-in for a Firebase user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
