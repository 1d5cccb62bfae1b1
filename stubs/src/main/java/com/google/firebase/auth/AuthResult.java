// Stand-in for a Firebase sign-in result.
package com.google.firebase.auth;

public class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
