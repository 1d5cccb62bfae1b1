// Stand-in for AdColony's interstitial listener.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
