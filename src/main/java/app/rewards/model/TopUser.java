/*
 * An entry of the top-users list; coins is read from key points, and is 0 when absent.
 */
package app.rewards.model;

import org.json.JSONObject;

public class TopUser {
    public String name, imageUrl;
    public int coins;

    public TopUser(JSONObject json) {
        name = json.optString("name");
        imageUrl = json.optString("photo");
        coins = json.optInt("points");
    }
}
