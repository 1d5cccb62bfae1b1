/*
 * Logs a failed IP lookup under the ApiClient tag, with the error's stack trace, and changes no
 * state.
 */
package app.rewards.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ApiErrorListener implements Response.ErrorListener {
    public final ApiClient client;

    public ApiErrorListener(ApiClient client) {
        this.client = client;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ApiClient", "IP lookup failed", error);
    }
}
