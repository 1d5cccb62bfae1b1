// Stand-in for Firebase instance ids: the token is a random id kept in preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;
import java.util.UUID;
import q1.h.b.b.k.c0;
import q1.h.b.b.k.g;
import q1.h.c.q.a;

public class FirebaseInstanceId {
    public static FirebaseInstanceId h() {
        return new FirebaseInstanceId();
    }

    public g<a> a() {
        SharedPreferences p = q1.h.c.d.b.getSharedPreferences("firebase", 0);
        String t = p.getString("iid", null);
        if (t == null) p.edit().putString("iid", t = UUID.randomUUID().toString()).apply();
        return new c0<>(new a(t), null);
    }
}
