// Stand-in for a Google account returned by sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * Photo is a String here; Google's class gives a Uri.
     */
    public final String id, idToken, displayName, email, photoUrl;

    public GoogleSignInAccount(String id, String idToken, String displayName, String email, String photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }
}
