// Stand-in for AdColony's ad options.
package com.adcolony.sdk;

import org.json.JSONObject;

public class AdColonyAdOptions {
    public boolean confirmationEnabled;
    public boolean resultsEnabled;
    public JSONObject options = new JSONObject();
}
