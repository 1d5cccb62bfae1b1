// Stand-in for AdColony's interstitial: showing a rewarded one grants its reward.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public boolean expired;
    public boolean shown;
    final int amount;

    AdColonyInterstitial(int amount) {
        this.amount = amount;
    }

    public boolean show() {
        if (expired || shown) return false;
        shown = true;
        AdColonyRewardListener listener = AdColonyController.get().rewardListener;
        if (listener != null && amount > 0) listener.onReward(amount);
        return true;
    }
}
