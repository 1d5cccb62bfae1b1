/*
 * Reads one history entry, where optInt gives 0 and optString an empty string for a missing or
 * mismatched key.
 */
package app.rewards.model;

import org.json.JSONObject;

public class HistoryItem {
    public int id, status, userId;
    public String title, date;

    public HistoryItem(JSONObject json) {
        id = json.optInt("id");
        status = json.optInt("status");
        userId = json.optInt("user_id");
        title = json.optString("title");
        date = json.optString("date");
    }
}
