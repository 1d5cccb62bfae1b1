// Stand-in for a Google sign-in result.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public final Status status;
    public final GoogleSignInAccount account;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }
}
