/*
 * Builds a game entry from one JSON object; optString gives an empty string for any missing key.
 */
package app.rewards.model;

import org.json.JSONObject;

public class Game {
    public String title, description, imageUrl, link;

    public Game(JSONObject json) {
        title = json.optString("title");
        description = json.optString("description");
        imageUrl = json.optString("image");
        link = json.optString("link");
    }
}
