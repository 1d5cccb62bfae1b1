// Stand-in for the Google sign-in client.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignInClient {
    // The switch case of each sign-in mode, by mode - 1.
    public static final int[] SIGN_IN_MODES = {1, 2, 3};
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        context = activity;
        this.options = options;
    }

    public int signInMode() {
        return 2;
    }
}
