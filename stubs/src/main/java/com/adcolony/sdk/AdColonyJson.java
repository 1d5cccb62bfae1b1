// Stand-in for AdColony's JSON helper.
package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyJson {
    public static boolean put(JSONObject object, String key, boolean value) {
        try {
            object.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
