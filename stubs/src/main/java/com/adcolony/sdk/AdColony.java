// Stand-in for AdColony's entry point: ads fill at once.
package com.adcolony.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class AdColony {
    static Activity activity;
    static AdColonyAppOptions options;

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.activity = activity;
        AdColony.options = options;
        AdColonyController.configured = true;
    }

    /**
     * Fills at once and never fails, unlike AdColony, which loads asynchronously and may report no
     * fill.
     */
    public static void requestAdView(String zone, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        AdColonyAdView view = new AdColonyAdView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        listener.onRequestFilled(view);
    }

    public static void requestInterstitial(String zone, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        listener.onRequestFilled(new AdColonyInterstitial(options.confirmationEnabled && options.resultsEnabled ? 10 : 0));
    }
}
