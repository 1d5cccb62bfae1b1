package app.rewards.ads;

import android.app.Activity;

import q1.a.a.b;
import q1.a.a.k;
import q1.a.a.m;

/** Requests an AdColony interstitial and shows it once it is filled. */
public class InterstitialAd {
    public final Activity activity;
    public k ad;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        q1.a.a.a.a("YOUR_ZONE_ID", new m() {
            @Override
            public void a(k filled) {
                ad = filled;
                ad.b();
            }
        }, new b());
    }
}
