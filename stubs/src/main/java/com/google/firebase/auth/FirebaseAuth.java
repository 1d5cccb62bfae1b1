// Stand-in for Firebase sign-in: the user is read from the id token and saved in preferences.
package com.google.firebase.auth;

import q1.h.b.b.k.g;
import q1.h.c.k.d;
import q1.h.c.k.h0.c0;
import q1.h.c.k.q;
import q1.h.c.k.u;

public class FirebaseAuth {
    private static final FirebaseAuth s = new FirebaseAuth();
    public q f;

    public static FirebaseAuth getInstance() {
        return s;
    }

    public q getCurrentUser() {
        return f;
    }

    public g<d> a(u c) {
        c0 user = c0.a(c.a);
        if (user == null) return new q1.h.b.b.k.c0<>(null, new Exception("invalid credential"));
        f = user;
        if (q1.h.c.d.b != null) q1.h.c.d.b.getSharedPreferences("firebase", 0).edit().putString("user", c.a).apply();
        return new q1.h.b.b.k.c0<>(new d(user), null);
    }
}
