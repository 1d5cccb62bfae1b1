// Stand-in for Google's activity lifecycle callback.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, LifecycleFragment> fragments = new WeakHashMap<>();

    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return fragments.computeIfAbsent(activity.activity, key -> new LifecycleFragment());
    }
}
