/*
 * Every backend call goes through post, which sends a form POST on one shared Volley queue and
 * shows a toast on network failure. loginUser's reply is parsed by load into AppConstants' static
 * values and lists before HomeActivity starts, so the home screen reads data that is already in
 * place. A reply flagged as an error, or missing a required key, surfaces as a JSONException and
 * only a failure toast. updateUserField only logs its reply.
 */
package app.rewards.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selralin.rewapp2.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.rewards.model.*;

/**
 * Talks to the app's backend: loginUser registers or loads the user and opens HomeActivity,
 * updateUserField stores one field of the user.
 */
public class ApiClient {
    /**
     * These are static, so every ApiClient shares one queue. queueContext records the application
     * context the queue was made for.
     */
    private static RequestQueue queue;
    private static Context queueContext;
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    public void loginUser(String name, String email, String uid, String photo) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("email", email);
        params.put("uid", uid);
        params.put("photo", photo);
        post("login", params, response -> {
            try {
                load(new JSONObject(response));
                Intent intent = new Intent(context, HomeActivity.class);
                // A context that is not an activity has no task of its own, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (JSONException e) {
                Toast.makeText(context, "Login failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void updateUserField(String uid, String field, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("field", field);
        params.put("value", value);
        post("update", params, response -> Log.d("ApiClient", field + " updated: " + response));
    }

    /** The one request queue of the application that context belongs to. */
    public static RequestQueue queue(Context context) {
        Context application = context.getApplicationContext();
        // A queue is made on first use, or again when the application context differs. The old
        // queue is stopped first so its requests don't keep running.
        if (queue == null || queueContext != application) {
            if (queue != null) queue.stop();
            queue = Volley.newRequestQueue(application);
            queueContext = application;
        }
        return queue;
    }

    public void post(String path, final Map<String, String> params, Response.Listener<String> listener) {
        // path is appended to baseUrl with no separator, so it must not start with a slash.
        queue(context).add(new StringRequest(Request.Method.POST, AppConstants.baseUrl + path, listener,
                error -> Toast.makeText(context, "Server unreachable", Toast.LENGTH_SHORT).show()) {
            // Volley form-encodes the returned map as the POST body.
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        });
    }

    public static void load(JSONObject reply) throws JSONException {
        // The backend's error flag becomes a JSONException carrying the backend's message, so
        // callers handle it the same way as malformed JSON.
        if (reply.optBoolean("error")) throw new JSONException(reply.optString("message"));
        JSONObject user = reply.getJSONObject("user");
        // getInt and getString throw on a missing key. A partial reply therefore leaves the fields
        // before that key overwritten and the later ones holding their old values.
        AppConstants.points = user.getInt("points");
        AppConstants.userName = user.getString("name");
        AppConstants.userEmail = user.getString("email");
        AppConstants.profileImage = user.getString("photo");
        AppConstants.accountId = user.getString("account_id");
        AppConstants.inviteCode = user.getString("invite_code");
        AppConstants.referCode = user.getString("refer_code");
        AppConstants.paymentMethod = user.getString("payment_method");
        AppConstants.paymentEmail = user.getString("payment_email");
        AppConstants.checkInDate = user.getString("daily_checkin");
        AppConstants.token = user.getString("token");
        AppConstants.ipInfo = user.getString("ipinfo");
        AppConstants.playerId = user.getString("player_id");
        // min_payout is read from the reply itself, not from the user object.
        AppConstants.minimumPayout = reply.getInt("min_payout");
        fill(AppConstants.topUsers, reply.getJSONArray("top"), TopUser::new);
        fill(AppConstants.history, reply.getJSONArray("history"), HistoryItem::new);
        fill(AppConstants.transactions, reply.getJSONArray("transactions"), Transaction::new);
        fill(AppConstants.referrals, reply.getJSONArray("referrals"), Referral::new);
        fill(AppConstants.games, reply.getJSONArray("games"), Game::new);
        fill(AppConstants.paymentMethods, reply.getJSONArray("methods"), PaymentOption::new);
    }

    /**
     * The list is cleared first, so a repeated login replaces the items rather than appending to
     * them.
     */
    public static <T> void fill(ArrayList<T> list, JSONArray array, Function<JSONObject, T> item) {
        list.clear();
        // optJSONObject yields null for an entry that isn't an object, and that null is passed to
        // item as is.
        for (int i = 0; i < array.length(); i++) list.add(item.apply(array.optJSONObject(i)));
    }
}
