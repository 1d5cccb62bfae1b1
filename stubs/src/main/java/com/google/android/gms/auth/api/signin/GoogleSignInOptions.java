// Stand-in for Google sign-in options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import q1.h.b.b.b.a.d.c.a;

public class GoogleSignInOptions {
    public static final String m = "openid", n = "profile";
    public static final String o = "https://www.googleapis.com/auth/games_lite", p_3 = "https://www.googleapis.com/auth/games";
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(List.of(n)), null, false, false, false, null, null, new HashMap<>(), null);
    public final ArrayList<?> c;
    public final Account d;
    public final boolean f, g;
    public final String h, i, k;
    public final ArrayList<a> j;

    public GoogleSignInOptions(int v, ArrayList<?> c, Account d, boolean e, boolean f, boolean g, String h, String i, Map<Integer, a> x, String k) {
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = new ArrayList<>(x.values());
        this.k = k;
    }

    public static Map<Integer, a> a(List<a> l) {
        Map<Integer, a> r = new HashMap<>();
        for (a x : l) r.put(x.a, x);
        return r;
    }
}
