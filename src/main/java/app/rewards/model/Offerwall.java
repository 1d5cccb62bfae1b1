/*
 * One offer or survey from a wall reply's data array; coins falls back to 0 and the text fields to
 * empty strings.
 */
package app.rewards.model;

import org.json.JSONObject;

public class Offerwall {
    public String title, description, iconUrl, link;
    public int coins;

    public Offerwall(JSONObject json) {
        title = json.optString("title");
        description = json.optString("description");
        iconUrl = json.optString("icon");
        link = json.optString("link");
        coins = json.optInt("coins");
    }
}
