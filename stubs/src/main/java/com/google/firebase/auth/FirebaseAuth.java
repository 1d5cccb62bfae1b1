// Stand-in for Firebase sign-in: the user is read from the id token and saved in preferences.
package com.google.firebase.auth;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.FirebaseUserImpl;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Reads the user from the token itself, where Firebase verifies it with its servers.
     */
    public Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        FirebaseUserImpl user = FirebaseUserImpl.fromIdToken(credential.idToken);
        if (user == null) return new TaskImpl<>(null, new Exception("invalid credential"));
        currentUser = user;
        if (FirebaseApp.context != null) FirebaseApp.context.getSharedPreferences("firebase", Context.MODE_PRIVATE).edit().putString("user", credential.idToken).apply();
        return new TaskImpl<>(new AuthResult(user), null);
    }
}
