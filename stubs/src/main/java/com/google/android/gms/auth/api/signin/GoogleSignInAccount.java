// Stand-in for a Google account returned by sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    // Id, id token, name, email, photo url.
    public final String c_3, d, e, f, g;

    public GoogleSignInAccount(String id, String idToken, String name, String email, String photo) {
        c_3 = id;
        d = idToken;
        e = name;
        f = email;
        g = photo;
    }
}
