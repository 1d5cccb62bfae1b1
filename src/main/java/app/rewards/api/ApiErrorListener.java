package app.rewards.api;

import android.util.Log;

import q1.e.b.p_2;
import q1.e.b.t;

public class ApiErrorListener implements p_2.a {
    public final ApiClient client;

    public ApiErrorListener(ApiClient client) {
        this.client = client;
    }

    @Override
    public void a(t error) {
        Log.e("ApiClient", "IP lookup failed", error);
    }
}
