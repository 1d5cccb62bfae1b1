/*
 * Resolves the manifest's launcher activity from the package manager's launch intent and starts it
 * with Robolectric's full setup. It then prints the activity's class name and the texts gathered
 * by texts(...) from its window's decor view.
 */
package com.selralin.rewapp2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does: the manifest's launcher activity, then prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch extends AppRun {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as MAIN/LAUNCHER,
        // and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent lets the activity read it through getIntent, as it would when
        // Android starts it.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("=== " + launcher.getSimpleName() + " ===\n" + texts(screen.getWindow().getDecorView()));
    }
}
