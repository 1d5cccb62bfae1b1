// Stand-in for Google's sign-in helper; the host answers with extras id, name, email, photo.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.common.api.Status;
import java.util.Map;
import org.json.JSONObject;

public class SignInHelper {
    public static final SignInHelper logger = new SignInHelper();

    public void log(String message) {
        Log.d("GoogleSignIn", message);
    }

    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("server_client_id", options.serverClientId);
    }

    public static GoogleSignInResult signInResult(Intent data) {
        if (data == null || data.getStringExtra("email") == null) return new GoogleSignInResult(new Status(12501), null);
        String id = extra(data, "id"), name = extra(data, "name"), email = extra(data, "email"), photo = extra(data, "photo");
        // The id token is plain JSON of the claims, unlike Google's signed JWT.
        String token = new JSONObject(Map.of("sub", id, "name", name, "email", email, "picture", photo)).toString();
        return new GoogleSignInResult(new Status(0), new GoogleSignInAccount(id, token, name, email, photo));
    }

    private static String extra(Intent data, String key) {
        String value = data.getStringExtra(key);
        return value == null ? "" : value;
    }
}
