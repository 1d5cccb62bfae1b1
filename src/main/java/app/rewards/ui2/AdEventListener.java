package app.rewards.ui2;

import q1.a.a.k;
import q1.a.a.m;

/** Keeps the filled interstitial for the video button. */
public class AdEventListener extends m {
    public final RewardsFragment fragment;

    public AdEventListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k ad) {
        fragment.interstitialAd = ad;
    }
}
