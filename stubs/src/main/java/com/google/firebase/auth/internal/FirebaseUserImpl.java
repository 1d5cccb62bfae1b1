// Stand-in for a signed-in Firebase user.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;
import org.json.JSONObject;

public class FirebaseUserImpl extends FirebaseUser {
    public final UserProfile profile;

    public FirebaseUserImpl(UserProfile profile) {
        this.profile = profile;
    }

    public String getUid() {
        return profile.uid;
    }

    // The user named by an id token, or null when the token has no "sub".
    public static FirebaseUserImpl fromIdToken(String token) {
        try {
            JSONObject claims = new JSONObject(token);
            String sub = claims.optString("sub");
            return sub.isEmpty() ? null : new FirebaseUserImpl(new UserProfile(sub, claims.optString("name"), claims.optString("picture"), claims.optString("email")));
        } catch (Exception e) {
            return null;
        }
    }
}
