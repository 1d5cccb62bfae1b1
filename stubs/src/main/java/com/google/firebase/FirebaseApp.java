// Stand-in for Firebase start-up: restores the saved signed-in user.
package com.google.firebase;

import android.content.Context;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.FirebaseUserImpl;

public class FirebaseApp {
    public static Context context;

    /**
     * Returns void, unlike Firebase, which returns the FirebaseApp.
     */
    public static void initializeApp(Context c) {
        context = c.getApplicationContext();
        FirebaseAuth.getInstance().currentUser = FirebaseUserImpl.fromIdToken(context.getSharedPreferences("firebase", Context.MODE_PRIVATE).getString("user", null));
    }
}
