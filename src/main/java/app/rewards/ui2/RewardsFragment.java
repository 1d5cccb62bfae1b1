/*
 * Builds the rewards screen: it inflates the layout, wires taps that open offer walls, surveys, a
 * games screen and a rewarded interstitial, and runs a once-per-day check-in bonus. The check-in
 * state lives in canCheckIn and in AppConstants.checkInDate and AppConstants.points.
 * updateCheckInState writes to the check-in views, so it must run after they are bound. Two Volley
 * GET requests fetch offer and survey lists, and their results go to listener objects built with
 * this fragment. onCreateView configures AdColony and sets rewardListener and
 * interstitialAdOptions, which onResume then needs to request an interstitial.
 */
package app.rewards.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyController;
import com.adcolony.sdk.AdColonyIds;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyJson;
import com.adcolony.sdk.AdColonyLogLevel;
import com.adcolony.sdk.AdColonyLogger;
import com.adgem.android.AdGem;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ayetstudios.publishersdk.AyetSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.selralin.myrewardapp.R;
import com.selralin.rewapp2.GamesActivity;
import com.selralin.rewapp2.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;


import offerwall.sdk.OfferwallSdk;

import app.rewards.list.OfferwallAdapter;
import app.rewards.api.ApiClient;
import app.rewards.dialog.MessageDialog;
import app.rewards.model.AppConstants;
import app.rewards.model.Offerwall;
import app.rewards.ui.WalletFragment;

public class RewardsFragment extends Fragment {
    /**
     * The Firebase uid is read once, when the fragment object is constructed, and claimListener
     * uses it for both server field updates.
     */
    public String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
    public ApiClient pointsApi;
    public LinearLayout dailyCheckInLayout;
    public TextView dailyCoinsText;
    public ImageView coinIcon;
    
    public RecyclerView offersRecycler;
    public RecyclerView surveysRecycler;
    /**
     * These lists back the two recyclers; onCreateView clears each one just before queuing the
     * request whose listeners receive this fragment.
     */
    public ArrayList<Offerwall> offers = new ArrayList<>();
    public ArrayList<Offerwall> surveys = new ArrayList<>();
    public OfferwallAdapter listAdapter;

    public MessageDialog dialog;

    /**
     * Formats today's date with the same pattern that updateCheckInState compares against, so a
     * check-in lasts one calendar day in the device's default time zone.
     */
    public static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public boolean canCheckIn;

    /**
     * If the stored date equals today's string, the bonus was already claimed and the coin icon
     * hides. Any other stored value, such as a date from an earlier day, turns the +10 offer back
     * on.
     */
    public void updateCheckInState() {
        if (AppConstants.checkInDate.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
            canCheckIn = false;
            dailyCoinsText.setText("not available");
            coinIcon.setVisibility(View.GONE);
            dailyCoinsText.setSelected(true);
        } else {
            canCheckIn = true;
            dailyCoinsText.setText("+10");
            coinIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call makes a new dialog and stores it in the dialog field, because dismissListener
     * always dismisses whatever that field holds.
     */
    public void showPointsDialog(String title, int points) {
        dialog = new MessageDialog(getActivity(), R.drawable.coins, title, "Congratulation : You Earned " +
                points +
                " Points", "Close", dismissListener);
        dialog.show();
    }

    /**
     * The field is read at click time, so this closes the most recently created dialog, not
     * necessarily the one this listener was passed to.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    };

    /**
     * The steps run in this order for reasons. The claim dialog is dismissed first because
     * showPointsDialog at the end replaces the dialog field. canCheckIn is cleared before the
     * server calls, which blocks a second claim from the same screen.
     */
    public View.OnClickListener claimListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            canCheckIn = false;
            // For example, with 50 points the server receives the string "60" and
            // AppConstants.points becomes 60.
            int updatedPoints = AppConstants.points + 10;
            pointsApi.updateUserField(userId, "points", String.valueOf(updatedPoints));
            pointsApi.updateUserField(userId, "daily_checkin", formatToday());
            AppConstants.checkInDate = formatToday();
            AppConstants.points = updatedPoints;
            // The shared values are updated before the other screens refresh, so HomeActivity and
            // WalletFragment see the new total.
            HomeActivity.updateCoins();
            WalletFragment.refreshBalance();
            // checkInDate now equals today, so this switches the row to "not available".
            updateCheckInState();
            showPointsDialog("Daily Check-In", 10);
        }
    };

    public View rootView;
    /**
     * This class never assigns interstitialAd; onResume requests one through rewardListener.
     */
    public AdColonyInterstitial interstitialAd;
    public AdColonyInterstitialListener rewardListener;
    public AdColonyAdOptions interstitialAdOptions;
    public TextView statusText;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.toppicks, container, false);

        pointsApi = new ApiClient(rootView.getContext());

        dailyCheckInLayout = rootView.findViewById(R.id.dailycheckin);
        dailyCoinsText = rootView.findViewById(R.id.dailycoins);
        coinIcon = rootView.findViewById(R.id.coinicon);
        // Runs only after dailyCoinsText and coinIcon are found, since it writes to both.
        updateCheckInState();

        offersRecycler = rootView.findViewById(R.id.drawerlayout);
        offersRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        surveysRecycler = rootView.findViewById(R.id.tabMode);
        surveysRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

        offers.clear();
        // The query combines AppConstants.playerId with an app id taken from string resources; the
        // survey request below differs only in that id and in its listeners.
        StringRequest offersRequest = new StringRequest(Request.Method.GET, "https://api.adgem.com/v1/wall/json?playerid=" + AppConstants.playerId + "&appid=" + getString(R.string.adgemofferwallappid),
                new OfferwallResponseListener(this), new OfferwallErrorListener(this));
        ApiClient.queue(getActivity()).add(offersRequest);

        surveys.clear();
        StringRequest surveysRequest = new StringRequest(Request.Method.GET, "https://api.adgem.com/v1/wall/json?playerid=" + AppConstants.playerId + "&appid=" + getString(R.string.adgemsurveyappid),
                new SurveyResponseListener(this), new SurveyErrorListener(this));
        ApiClient.queue(getActivity()).add(surveysRequest);

        AdGem offerWall = AdGem.get();

        statusText = rootView.findViewById(R.id.visible);
        rootView.findViewById(R.id.adgemsurverys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerWall.showOfferWall(getActivity());
            }
        });
        dailyCheckInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canCheckIn picks the dialog: the claim version uses claimListener, and the other
                // version only closes.
                if (canCheckIn) {
                    dialog = new MessageDialog(getActivity(), R.drawable.gift, "Daily Check-In", "Claim 10 coins as a bonus for logging in today.", "Claim", claimListener);
                    dialog.show();
                } else {
                    dialog = new MessageDialog(getActivity(), R.drawable.calendar, "Daily Check-In", "You have already collected your daily bonus for today.", "Close", dismissListener);
                    dialog.show();
                }
            }
        });
        rootView.findViewById(R.id.ayetstudiossurvey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AyetSdk.showOfferwall(getActivity().getApplication(), getString(R.string.ayetofferwall));
            }
        });
        rootView.findViewById(R.id.backgroundImage_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AyetSdk.showOfferwall(getActivity().getApplication(), getString(R.string.ayetsurveys));
            }
        });

        rootView.findViewById(R.id.adscendmediaofferwall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferwallSdk.getInstance().showOfferWall(getActivity());
            }
        });

        rootView.findViewById(R.id.withText).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // If no interstitial is held yet, show() on null throws. The exception is caught
                // and logged, so the tap has no other effect.
                try {
                    interstitialAd.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        rootView.findViewById(R.id.post_play_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toGames = new Intent(getActivity(), GamesActivity.class);
                startActivity(toGames);
            }
        });


        // AdColony app options: the user id is only set when it is valid
        AdColonyAppOptions adRequest = new AdColonyAppOptions();
        // The uid is read again here rather than taken from the userId field.
        String userUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        if (AdColonyIds.isValid(userUid)) {
            adRequest.setOption("user_id", userUid);
        }
        AdColonyJson.put(adRequest.options, "keep_screen_on", true);
        // Configuration has to come before the check below, which reads
        // AdColonyController.configured.
        AdColony.configure(getActivity(), adRequest, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");

        // Ad options for the interstitial: confirmation and results dialogs enabled
        AdColonyAdOptions adOptions = new AdColonyAdOptions();
        // Each flag is set twice, on the field and in the options JSON.
        adOptions.confirmationEnabled = true;
        AdColonyJson.put(adOptions.options, "confirmation_enabled", true);
        adOptions.resultsEnabled = true;
        AdColonyJson.put(adOptions.options, "results_enabled", true);
        interstitialAdOptions = adOptions;

        VideoRewardListener videoRewardListener = new VideoRewardListener(this);
        // When the SDK is unconfigured, a warning is logged and no reward listener is installed;
        // otherwise the controller's listener is set directly.
        if (!AdColonyController.configured) {
            AdColonyLogLevel logLevel = AdColonyLogLevel.WARNING;
            String message = "Ignoring call to AdColony.setRewardListener() as AdColony has not" + " yet been configured.";
            AdColonyLogger.log(0, logLevel.priority, message, logLevel.enabled);
        } else {
            AdColonyController.get().rewardListener = videoRewardListener;
        }

        // This listener is built with this fragment and kept so that onResume can pass it to every
        // interstitial request.
        rewardListener = new AdEventListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Request a new interstitial unless a usable one is already held
        if (interstitialAd == null || interstitialAd.expired || interstitialAd.shown) {
            AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", rewardListener, interstitialAdOptions);
        }
    }

}
