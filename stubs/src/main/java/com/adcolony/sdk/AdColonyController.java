// Stand-in for AdColony's controller.
package com.adcolony.sdk;

public class AdColonyController {
    public static boolean configured;
    private static final AdColonyController controller = new AdColonyController();
    public AdColonyRewardListener rewardListener;

    public static AdColonyController get() {
        return controller;
    }
}
