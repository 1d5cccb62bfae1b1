/*
 * This is the fill callback of an interstitial request. The ad is only stored on the fragment, not
 * shown, so showing it later is left to RewardsFragment.
 */
package app.rewards.ui2;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

/** Keeps the filled interstitial for the video button. */
public class AdEventListener extends AdColonyInterstitialListener {
    public final RewardsFragment fragment;

    public AdEventListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        fragment.interstitialAd = ad;
    }
}
