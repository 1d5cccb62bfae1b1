// Stand-in for ayeT's retention check.
package com.ayetstudios.publishersdk;

import android.app.Application;
import android.preference.PreferenceManager;

public class RetentionChecker {
    public void checkRetention(Application application) {
        PreferenceManager.getDefaultSharedPreferences(application).edit().putLong("ayet_last_retention_check", System.currentTimeMillis()).apply();
    }
}
