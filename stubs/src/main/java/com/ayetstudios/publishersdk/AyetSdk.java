// Stand-in for ayeT's offerwall manager.
package com.ayetstudios.publishersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class AyetSdk {
    private static final AyetSdk manager = new AyetSdk();
    public static Application application;
    public static Context context;
    public static String userId;
    public static String appKey = "YOUR_AYET_APP_KEY";
    public static Object listener;
    public static ActivityCallbacks lifecycleCallbacks;
    public static Object readyState;

    public static AyetSdk getInstance(Application application, Object listener) {
        return manager;
    }

    /**
     * Drops the listener, so no balance callbacks arrive, unlike ayeT's SDK.
     */
    public static void init(Application application, String appKey, String userId, Object listener) {
        AyetSdk.application = application;
        AyetSdk.appKey = appKey;
        AyetSdk.userId = userId;
    }

    /**
     * Opens a web page by VIEW intent instead of ayeT's in-app offerwall.
     */
    public static void showOfferwall(Application application, String placement) {
        Uri wall = Uri.parse("https://wall.example/ayet?appkey=" + Uri.encode(appKey) + "&placement=" + Uri.encode(placement) + "&userid=" + Uri.encode(userId));
        application.startActivity(new Intent(Intent.ACTION_VIEW, wall).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public ActivityCallbacks(Object listener) {
        }

        public void onActivityCreated(Activity activity, Bundle state) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
