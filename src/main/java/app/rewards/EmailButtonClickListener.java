/*
 * On a click, the typed email is checked first. A valid email is then stored with the chosen
 * method in AppConstants and sent to the backend as two separate field updates. It is also copied
 * into WalletFragment's static views, and the payment screen closes with RESULT_OK. An invalid
 * email only sets the field's error and changes nothing else.
 */
package app.rewards;

import android.app.Activity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.selralin.rewapp2.Payment_Method;

import app.rewards.api.ApiClient;
import app.rewards.model.AppConstants;
import app.rewards.model.PaymentOption;
import app.rewards.ui.WalletFragment;

/** Saves the entered email for the chosen payment method and returns RESULT_OK. */
public class EmailButtonClickListener implements View.OnClickListener {
    public final Payment_Method activity;
    public final EditText emailField;
    public final String method;

    public EmailButtonClickListener(Payment_Method activity, EditText emailField, String method) {
        this.activity = activity;
        this.emailField = emailField;
        this.method = method;
    }

    @Override
    public void onClick(View view) {
        String email = emailField.getText().toString().trim();
        // The text is trimmed first, so surrounding spaces don't fail the pattern. An empty field
        // fails it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("Enter a valid email");
            return;
        }
        AppConstants.paymentMethod = method;
        AppConstants.paymentEmail = email;
        // Every option is visited, so with duplicate names the last match's minimum wins. With no
        // match, the earlier minimumPayout stays.
        for (PaymentOption option : AppConstants.paymentMethods) {
            if (option.name.equals(method)) AppConstants.minimumPayout = option.minimumPayout;
        }
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ApiClient client = new ApiClient(activity);
        client.updateUserField(uid, "payment_method", method);
        client.updateUserField(uid, "payment_email", email);
        WalletFragment.methodNameView.setText(method);
        WalletFragment.emailView.setText(email);
        WalletFragment.refreshBalance();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
