/*
 * A referred user's name and photo, read as empty strings when missing.
 */
package app.rewards.model;

import org.json.JSONObject;

public class Referral {
    public String name, imageUrl;

    public Referral(JSONObject json) {
        name = json.optString("name");
        imageUrl = json.optString("photo");
    }
}
