/*
 * Each call to show() sends a new interstitial request, and the ad plays from the fill callback.
 * The filled ad is also kept in the ad field, which stays null until a request fills.
 */
package app.rewards.ads;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

/** Requests an AdColony interstitial and shows it once it is filled. */
public class InterstitialAd {
    public final Activity activity;
    public AdColonyInterstitial ad;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        AdColony.requestInterstitial("YOUR_ZONE_ID", new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial filled) {
                ad = filled;
                ad.show();
            }
        }, new AdColonyAdOptions());
    }
}
