// Stand-in for Google's activity lifecycle callback.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;
import q1.h.b.b.d.n.n.h;
import q1.h.b.b.d.n.n.i;

public class LifecycleCallback {
    private static final Map<Activity, i> m = new WeakHashMap<>();

    public static i a(h w) {
        return m.computeIfAbsent(w.a, k -> new i());
    }
}
