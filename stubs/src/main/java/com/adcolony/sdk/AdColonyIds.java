// Stand-in for AdColony's id check.
package com.adcolony.sdk;

public class AdColonyIds {
    public static boolean isValid(String id) {
        return id != null && id.matches("[\\w.:-]{1,128}");
    }
}
