package app.rewards.api;

import com.google.firebase.auth.FirebaseAuth;

import q1.e.b.p_2;

import app.rewards.model.AppConstants;

/** Keeps the IP lookup's answer in AppConstants and on the backend. */
public class ApiSuccessListener implements p_2.b {
    public final ApiClient client;
    public final FirebaseAuth auth;

    public ApiSuccessListener(ApiClient client, FirebaseAuth auth) {
        this.client = client;
        this.auth = auth;
    }

    @Override
    public void a(Object response) {
        AppConstants.ipInfo = (String) response;
        client.updateUserField(auth.getCurrentUser().getUid(), "ipinfo", AppConstants.ipInfo);
    }
}
