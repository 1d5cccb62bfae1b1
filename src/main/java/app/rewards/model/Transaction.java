/*
 * One transaction record; amount stays the string sent, which TransactionItemClickListener shows
 * after a dollar sign.
 */
package app.rewards.model;

import org.json.JSONObject;

public class Transaction {
    public int id, status;
    public String title, date, amount;

    public Transaction(JSONObject json) {
        id = json.optInt("id");
        status = json.optInt("status");
        title = json.optString("title");
        date = json.optString("date");
        amount = json.optString("amount");
    }
}
