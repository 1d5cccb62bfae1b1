/*
 * A payout method from the methods array, with its minimum read from key min and 0 when absent.
 */
package app.rewards.model;

import org.json.JSONObject;

public class PaymentOption {
    public String name, iconUrl;
    public int minimumPayout;

    public PaymentOption(JSONObject json) {
        name = json.optString("name");
        iconUrl = json.optString("icon");
        minimumPayout = json.optInt("min");
    }
}
