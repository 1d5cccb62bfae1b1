// Stand-in for AdColony's log levels.
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyLogLevel {
    public static final AdColonyLogLevel WARNING = new AdColonyLogLevel(Log.WARN, true);
    public final int priority;
    public final boolean enabled;

    AdColonyLogLevel(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }
}
