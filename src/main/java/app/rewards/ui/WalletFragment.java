/*
 * Displays the user's wallet and sends cash-out requests. onCreateView binds views into static
 * fields and shows the avatar and payment method. When a payment email is set, it calls
 * refreshBalance and shows either the transaction history or an empty-state view. refreshBalance
 * derives a whole-dollar payout from AppConstants.points and updates the balance, progress and
 * cash-out button; it is static and uses those static views, so onCreateView must run first.
 * Tapping cash out posts uid, points and payoutUsd with a Volley StringRequest and reports the
 * result in the MessageDialog held in messageDialog.
 */
package app.rewards.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.selralin.myrewardapp.R;
import com.selralin.rewapp2.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.rewards.api.ApiClient;
import app.rewards.model.AppConstants;
import app.rewards.dialog.MessageDialog;
import app.rewards.list.TransactionAdapter;

public class WalletFragment extends Fragment {

    public View rootView;
    public RecyclerView historyList;
    /**
     * These views are static so the static refreshBalance can reach them; each onCreateView call
     * replaces them with the newly inflated views.
     */
    public static ImageView avatarView;
    public static TextView emailView, methodNameView,
        pointsView, balanceView, usdView, thresholdView;
    public static RoundCornerProgressBar progressBar;
    public static Button cashOutButton;
    /**
     * Holds the dialog on screen. DismissClickListener and GoHomeClickListener read this field
     * when clicked, so each new dialog is stored here before it is shown.
     */
    public MessageDialog messageDialog;
    /**
     * Whole-dollar payout last computed by refreshBalance; getParams reads it when Volley sends
     * the request, so it reflects the latest refresh.
     */
    public static int payoutUsd;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wallet, container, false);

        // init objects
        historyList = rootView.findViewById(R.id.transition_position);
        avatarView = rootView.findViewById(R.id.middle);
        emailView = rootView.findViewById(R.id.mini);
        methodNameView = rootView.findViewById(R.id.methodname);
        cashOutButton = rootView.findViewById(R.id.cashout);
        pointsView = rootView.findViewById(R.id.redeemnow);
        progressBar = rootView.findViewById(R.id.redeemed);
        balanceView = rootView.findViewById(R.id.post_play_layout);
        usdView = rootView.findViewById(R.id.userid);
        thresholdView = rootView.findViewById(R.id.attached_images_layout);

        // set user avatar
        Glide.with(getActivity())
                .load(AppConstants.profileImage)
                .into(avatarView);

        // set payment method view
        methodNameView.setText(AppConstants.paymentMethod);
        emailView.setText(AppConstants.paymentEmail);

        // With no payment email, the balance, history and empty-state views stay as the layout
        // defines them.
        if (!AppConstants.paymentEmail.equals("")) {
            // refresh user balance
            refreshBalance();

            // check if history exists
            if (AppConstants.transactions.size() == 0) {
                // The empty-state view appears when there are no transactions, and the history
                // list then gets no adapter.
                rootView.findViewById(R.id.transition_layout_save).setVisibility(View.VISIBLE);
            } else {
                // show checkout history
                TransactionAdapter adapter = new TransactionAdapter(getActivity());
                historyList.setAdapter(adapter);
            }
        }

        // listen to cash out button click
        cashOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // create a simple progress dialog that shown on payment proccessing
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                // The dialog is not cancelable, so the back button cannot close it; only the
                // response or error callback dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Processing....");
                progressDialog.show();

                // create a post request that sends user id, points and usd value
                StringRequest request = new StringRequest(Request.Method.POST, "https://payouts.example/api/v1/payoutreq.php", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // dismiss progress dialog
                        progressDialog.dismiss();

                        // remove every | from the response before parsing it as json
                        s = s.replace("|", "");
                        try {
                            // A body that is not a JSON object, or lacks error or message, throws
                            // JSONException and is handled by the catch below.
                            JSONObject object = new JSONObject(s);
                            boolean error = object.getBoolean("error");
                            String message = object.getString("message");
                            // if there is no error then user has payed
                            if (!error) {
                                // reset user points and balance, then refresh user wallet
                                AppConstants.points = 0;
                                // This runs after points are set to zero, so payoutUsd is
                                // recomputed as 0 and the balance label shows 0.
                                refreshBalance();
                                HomeActivity.updateCoins();
                                // define the dialog intent then assign to class local variant
                                messageDialog = new MessageDialog(requireContext(),
                                        R.drawable.profile,
                                        "Payments",
                                        message + " Please Refresh Your App",
                                        "Refresh",
                                        new GoHomeClickListener(WalletFragment.this));
                            } else {
                                // define the dialog intent then assign to class local variant
                                messageDialog = new MessageDialog(requireContext(),
                                        R.drawable.error,
                                        "Opps",
                                        message,
                                        "Close",
                                        new DismissClickListener(WalletFragment.this));
                            }
                            // show dialog
                            messageDialog.show();
                        } catch (JSONException e) {
                            // print error trace, then tell the user the payout failed
                            e.printStackTrace();
                            // A body that cannot be parsed gets the same generic message as a
                            // network failure, with DismissClickListener as its close action.
                            messageDialog = new MessageDialog(requireContext(), R.drawable.error, "Opps",
                                    "Something went wrong please try again later or contact with customer support", "Close", new DismissClickListener(WalletFragment.this));
                            messageDialog.show();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Network failures, timeouts and error HTTP statuses arrive here. This
                    // dialog's inline listener dismisses whatever messageDialog holds, as
                    // DismissClickListener does.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // dismiss progress dialog
                        progressDialog.dismiss();
                        // show connectivity dialog
                        messageDialog = new MessageDialog(requireContext(),
                                R.drawable.error,
                                "Opps",
                                "Something went wrong please try again later or contact with customer support",
                                "Close",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        messageDialog.show();
                    }
                }) {
                    @Override
                    public Map<String, String> getParams() {
                        // params to be sent in the POST request
                        Map<String, String> params = new HashMap<>();
                        // This needs a signed-in Firebase user, since getCurrentUser() is
                        // dereferenced. The user id, current points and payoutUsd are sent as POST
                        // parameters.
                        params.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
                        params.put("points", String.valueOf(AppConstants.points));
                        params.put("usd", String.valueOf(payoutUsd));
                        return params;
                    }
                };

                // make the request happen
                ApiClient.queue(getActivity()).add(request);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Example with points 2500, pointsPerUsd 1000 and minimumPayout 5: payoutUsd is 2500/1000 = 2,
     * as integer division drops the remainder. The label shows $2, and cash out stays hidden
     * because 2 < 5.
     */
    public static void refreshBalance() {
        // only when a payment account is set
        if (!AppConstants.paymentEmail.equals("")) {
            // show user balance
            balanceView.setText(AppConstants.points + " = ");
            // calculate payout value in usd
            payoutUsd = AppConstants.points / AppConstants.pointsPerUsd;
            // show payout value
            usdView.setText("$" + payoutUsd);
            // show minimum payout threshold in usd
            thresholdView.setText("Paid if the total is at least $" + AppConstants.minimumPayout);
            // show progress towards the threshold
            progressBar.setMax(AppConstants.minimumPayout);
            // The bar's max is the minimum payout in dollars, so progress is measured in dollars,
            // not points.
            progressBar.setProgress(payoutUsd);
            // The cast applies only to the progress value, then integer math runs: progress 2 with
            // minimum 5 gives 2*100/5 = 40%.
            pointsView.setText("You've reached " + (int) progressBar.getProgress() * 100 / AppConstants.minimumPayout + "% of your payment threshold");
            // show cash out button only when payout reaches the minimum payment
            if (payoutUsd >= AppConstants.minimumPayout) {
                // Reaching exactly the minimum counts, so payoutUsd 5 with minimum 5 shows the
                // button.
                cashOutButton.setVisibility(View.VISIBLE);
            } else {
                cashOutButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
