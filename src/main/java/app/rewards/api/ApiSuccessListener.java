/*
 * The raw response body is taken as the IP info string without any parsing, then saved as the
 * user's ipinfo field.
 */
package app.rewards.api;

import com.android.volley.Response;
import com.google.firebase.auth.FirebaseAuth;

import app.rewards.model.AppConstants;

/** Keeps the IP lookup's answer in AppConstants and on the backend. */
public class ApiSuccessListener implements Response.Listener<String> {
    public final ApiClient client;
    public final FirebaseAuth auth;

    public ApiSuccessListener(ApiClient client, FirebaseAuth auth) {
        this.client = client;
        this.auth = auth;
    }

    @Override
    public void onResponse(String response) {
        AppConstants.ipInfo = response;
        // This needs a signed-in Firebase user. The update goes through ApiClient.post, so a
        // failure shows its toast.
        client.updateUserField(auth.getCurrentUser().getUid(), "ipinfo", AppConstants.ipInfo);
    }
}
