// Stand-in for Firebase instance ids: the token is a random id kept in preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseInstanceId {
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    /**
     * Token is a saved random UUID, not a token Firebase issues.
     */
    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = FirebaseApp.context.getSharedPreferences("firebase", Context.MODE_PRIVATE);
        String token = prefs.getString("iid", null);
        if (token == null) prefs.edit().putString("iid", token = UUID.randomUUID().toString()).apply();
        return new TaskImpl<>(new InstanceIdResult(token), null);
    }
}
