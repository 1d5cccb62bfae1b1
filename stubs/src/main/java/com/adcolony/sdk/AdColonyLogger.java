// Stand-in for AdColony's logger.
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyLogger {
    public static void log(int type, int priority, String message, boolean enabled) {
        if (enabled) Log.println(priority, "AdColony", message);
    }
}
