// Stand-in for Google's wrapper around an activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleActivity {
    public final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
