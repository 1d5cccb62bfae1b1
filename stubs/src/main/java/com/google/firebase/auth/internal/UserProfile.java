// Stand-in for a Firebase user's profile.
package com.google.firebase.auth.internal;

import android.net.Uri;

public class UserProfile {
    public String uid, displayName, photoUrl, email;
    public Uri photoUri;

    public UserProfile(String uid, String displayName, String photoUrl, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
    }
}
