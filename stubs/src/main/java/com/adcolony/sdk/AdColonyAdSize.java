// Stand-in for AdColony's banner size.
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize(320, 50);
    final int width;
    final int height;

    AdColonyAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
