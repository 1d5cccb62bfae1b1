// Stand-in for a Google sign-in options extension.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptionsExtension {
    public final int type;

    public GoogleSignInOptionsExtension(int type) {
        this.type = type;
    }
}
