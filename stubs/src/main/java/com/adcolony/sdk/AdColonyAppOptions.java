// Stand-in for AdColony's app options.
package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyAppOptions {
    public JSONObject options = new JSONObject();

    public void setOption(String key, String value) {
        try {
            options.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
