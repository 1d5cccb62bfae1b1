// Stand-in for ayeT's launch tracking task.
package com.ayetstudios.publishersdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LaunchTracker {
    private final Application application;

    public LaunchTracker(Application application, AyetSdk manager) {
        this.application = application;
    }

    public void execute() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit().putLong("ayet_last_launch", now);
        if (!prefs.contains("ayet_install_time")) editor.putLong("ayet_install_time", now);
        editor.apply();
    }
}
