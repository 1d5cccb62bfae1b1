// Stand-in for AdColony's banner listener.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView view);
}
