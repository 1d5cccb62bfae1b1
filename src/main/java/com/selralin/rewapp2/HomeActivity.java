/*
 * Runs the main screen after sign-in. onCreate hands the Firebase uid and app keys to the AyetSdk
 * singleton and the offerwall config, loads the offerwall when its keys are present, fills the
 * drawer header from AppConstants, adds six fragments to one container with only howToFragment
 * visible, and requests a banner. onNavigationItemSelected either starts another activity or
 * intent, or swaps the visible fragment through the shared currentFragment field. onStart syncs
 * the instance id token and queues an IP lookup while ipInfo is empty, and onActivityResult hides
 * the payment icon once Payment_Method succeeds. The static coinsView and updateCoins let the
 * balance be refreshed after onCreate has run.
 */
package com.selralin.rewapp2;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyIds;
import com.adcolony.sdk.AdColonyJson;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ayetstudios.publishersdk.AyetSdk;
import com.ayetstudios.publishersdk.LaunchTracker;
import com.ayetstudios.publishersdk.PendingRewardsCheck;
import com.ayetstudios.publishersdk.RetentionChecker;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.selralin.myrewardapp.R;

import offerwall.sdk.ActivityHolder;
import offerwall.sdk.OfferwallConfig;
import offerwall.sdk.OfferwallSdk;
import offerwall.sdk.WallLoadCallback;
import offerwall.sdk.WallLoadException;
import offerwall.sdk.WallLoader;
import offerwall.sdk.WallManager;
import offerwall.sdk.WallState;
import offerwall.sdk.WallType;

import app.rewards.AdsListener;
import app.rewards.ads.InterstitialAd;
import app.rewards.api.ApiClient;
import app.rewards.api.ApiErrorListener;
import app.rewards.api.ApiSuccessListener;
import app.rewards.model.AppConstants;
import app.rewards.ui.InviteFragment;
import app.rewards.ui.TopEarnersFragment;
import app.rewards.ui.WalletFragment;
import app.rewards.ui2.AnswersFragment;
import app.rewards.ui2.DownloadFragment;
import app.rewards.ui2.RewardsFragment;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * appId and appSecret are copied from AppConstants when the class loads and are written into
     * OfferwallConfig in onCreate.
     */
    public static final String appId = AppConstants.appId;
    public static final String appSecret = AppConstants.appSecret;
    /**
     * Evaluated once at class load, so a Firebase user must already be signed in before
     * HomeActivity is first referenced; onCreate reads the uid again into a local instead of using
     * this field.
     */
    public static final String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();

    public static OfferwallSdk offerwallSdk;

    //Ads
    public RelativeLayout adContainer;
    public AdColonyAdView adView;
    public AdColonyAdViewListener adsListener;
    public AdColonyAdOptions adLoader;
    public InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate to the "Settings" preferences; onCreate's local prefs shadows this name
     * while it reads the default preferences for the retention check.
     */
    public SharedPreferences prefs;

    public ApiClient apiClient;
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    public ImageView emailButton;
    public DrawerLayout drawerLayout;
    /**
     * Static so updateCoins can run without an instance; it stays null until onCreate assigns it.
     */
    public static TextView coinsView;
    public NavigationView navigationView;

    public final Fragment totalEarningFragment = new TopEarnersFragment();
    public final Fragment howToFragment = new RewardsFragment();
    public final Fragment referListFragment = new InviteFragment();
    public final Fragment walletFragment = new WalletFragment();
    public final Fragment downloadFragment = new DownloadFragment();
    public final Fragment answersFragment = new AnswersFragment();
    /**
     * The six fragment fields are created once per activity instance and reused by every menu
     * switch, so changing section never recreates a fragment.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Tracks the fragment every menu switch starts from. It begins as howToFragment because
     * onCreate leaves that one shown and hides the other five.
     */
    public Fragment currentFragment = howToFragment;

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Close the start drawer before handling the selection
        View drawerView = drawerLayout.findViewById(R.id.never);
        // findViewById gives null when the view is absent and closeDrawer needs a real view, so a
        // missing drawer fails at once with an exception.
        if (drawerView == null)
        {
            throw new IllegalArgumentException("No drawer view found with gravity " + "START");
        }
        drawerLayout.closeDrawer(drawerView, true);
        // Each handled id returns true; an id not listed falls through to return false.
        switch (id)
        {
            case R.id.reachtext:
            {
                try
                {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the catch opens the same package's store page
                    // in a browser instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }
            case R.id.progressBar2:
            {
                startActivity(new Intent(HomeActivity.this,ProfileActivity.class));
                return true;
            }
            case R.id.earnpoint:
            {
                startActivity(new Intent(HomeActivity.this,EarningHistory.class));
                return true;
            }
            case R.id.progress:
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // The target address comes entirely from AppConstants.browserUrl; which app opens
                // it depends on what is installed.
                browserIntent.setData(Uri.parse(AppConstants.browserUrl));
                startActivity(browserIntent);
                return true;
            }
            case R.id.customersupport:
            {

                // Builds an email with the support address as recipient and the account id in the
                // subject, e.g. accountId 42 gives "Account Id : #42". setType marks it as a mail
                // message, and setPackage limits delivery to the single package named there.
                Intent gmail_intent= new Intent(Intent.ACTION_SEND);
                gmail_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{AppConstants.supportEmail});
                gmail_intent.putExtra(Intent.EXTRA_SUBJECT,("Account Id : #")+AppConstants.accountId);
                gmail_intent.putExtra(Intent.EXTRA_TEXT,"Body");
                gmail_intent.setType("message/rfc822");
                gmail_intent.setPackage("com.google.android.gm");
                startActivity(gmail_intent);

                return true;
            }
            case R.id.download_button:
            {
                // Every switch follows the same order: hide the current fragment, show the target,
                // commit, then update currentFragment. If the field is not updated,
                // the next switch acts on the wrong fragment.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(downloadFragment);
                fragmentTransaction.commit();
                currentFragment = downloadFragment;
                return true;
            }
            case R.id.answers_list_item_checkmark:
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(answersFragment);
                fragmentTransaction.commit();
                currentFragment = answersFragment;
                return true;
            }
            case R.id.totaleaning:
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(totalEarningFragment);
                fragmentTransaction.commit();
                currentFragment = totalEarningFragment;
                return true;
            }
            case R.id.wide:
            {
                // An empty paymentEmail means no payment method is set. The wallet then stays
                // closed, currentFragment is unchanged, and Payment_Method opens with request code
                // 1.
                if (AppConstants.paymentEmail.equals(""))
                {
                    Toast.makeText(this, "Complete your payment detail for using wallet", Toast.LENGTH_SHORT).show();
                    // Request code 1 is the same one the payment icon uses, so onActivityResult
                    // treats both launches alike.
                    startActivityForResult(new Intent(HomeActivity.this, Payment_Method.class), 1);
                }
                else
                {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(currentFragment);
                    fragmentTransaction.show(walletFragment);
                    fragmentTransaction.commit();
                    currentFragment = walletFragment;
                }
                return true;
            }
            case R.id.referlistitem:
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(referListFragment);
                fragmentTransaction.commit();
                currentFragment = referListFragment;
                return true;
            }
            case R.id.howtoworks:
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(howToFragment);
                fragmentTransaction.commit();
                currentFragment = howToFragment;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The six fragments are added anew below, so saved ones are not restored beside them.
        super.onCreate(null);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Application application = getApplication();
        // This local uid shadows the static userId field; the same value goes to the AyetSdk
        // singleton and to the offerwall config below.
        String userId = auth.getCurrentUser().getUid();
        // Fields of the AyetSdk singleton are written directly: context, application, user id and
        // a null listener, each write going through getInstance, and manager is read again
        // afterwards.
        AyetSdk manager = AyetSdk.getInstance(application, null);

        manager.context = application.getApplicationContext();
        AyetSdk.getInstance(application, null).application = application;
        AyetSdk.getInstance(application, null).userId = userId;
        AyetSdk.getInstance(application, null).listener = null;

        manager = AyetSdk.getInstance(application, null);

        // Callbacks registered by an earlier run are unregistered before a fresh ActivityCallbacks
        // is registered, so repeated onCreate calls leave one set on the application instead of
        // stacking them.
        if (AyetSdk.lifecycleCallbacks != null) AyetSdk.application.unregisterActivityLifecycleCallbacks(AyetSdk.lifecycleCallbacks);
        AyetSdk.lifecycleCallbacks = new AyetSdk.ActivityCallbacks(null);
        AyetSdk.application.registerActivityLifecycleCallbacks(AyetSdk.lifecycleCallbacks);

        // init reads appKey and userId from the static fields, so it must follow the assignments
        // above to receive the current uid.
        AyetSdk.init(application, AyetSdk.appKey, AyetSdk.userId, null);

        RetentionChecker checker = new RetentionChecker();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        long lastCheck = prefs.getLong("ayet_last_retention_check", 0);

        // 3 * 60 * 60 * 1000 is 10,800,000 ms, three hours. With no stored time lastCheck is 0, so
        // msSinceLast equals the current epoch time and the check runs; a time stored one hour ago
        // gives 3,600,000 and the check is skipped. The key is only read here.
        long msBeforeNextCheck = 3 * 60 * 60 * 1000;
        long msSinceLast = System.currentTimeMillis() - lastCheck;

        if (msSinceLast >= msBeforeNextCheck)
        {
            checker.checkRetention(application);
        }

        // LaunchTracker and PendingRewardsCheck start after init, using the manager and context
        // set above.
        new LaunchTracker(application, manager).execute();

        new PendingRewardsCheck(AyetSdk.context).execute();
        OfferwallConfig config = OfferwallConfig.get();
        // The config is filled before the load below, which only goes ahead when secretKey, appId
        // and userId are all non-null.
        config.secretKey = appSecret;
        config.appId = appId;
        config.userId = userId;
        config.d = null;
        config.e = null;
        config.f = null;

        setContentView(R.layout.activity_home);

        OfferwallSdk.getInstance();
        // ActivityHolder receives this activity before any wall load starts.
        ActivityHolder.set(this);

        boolean canSdkLoad = config.secretKey != null && config.appId != null && config.userId != null;
        if (canSdkLoad)
        {
            WallType wallType = WallType.SDK_WALL;
            WallManager wallManager = WallManager.getInstance();

            // The WallLoader is created once and kept on the WallManager singleton, so a later
            // onCreate reuses it.
            if (wallManager.loader == null)
            {
                wallManager.loader = new WallLoader();
            }

            try
            {
                // A WallLoadException is only printed; execution continues and the wall is still
                // marked ready on the next line.
                wallManager.loader.load(config.secretKey, config.appId, wallType, new WallLoadCallback(wallManager, wallType));
            }
            catch (WallLoadException ex)
            {
                ex.printStackTrace();
            }
            WallState.getInstance().setReady(WallType.SDK_WALL);
        }
        else
        {
            OfferwallSdk.InitStatus initStatus = OfferwallSdk.InitStatus.INIT_FAIL;
        }

        // onStart uses apiClient, and the activity lifecycle runs onCreate before onStart, so it
        // is set by then.
        apiClient = new ApiClient(HomeActivity.this);
        emailButton = findViewById(R.id.methodemail);
        adContainer = findViewById(R.id.adContainer);
        interstitialAd = new InterstitialAd(HomeActivity.this);
        this.prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        // The interstitial shows only when the "refershow" flag is true (true when never stored)
        // and referCode is empty; a stored false or any refer code suppresses it.
        boolean checkadshow = this.prefs.getBoolean("refershow",true);//true
        if(checkadshow&&AppConstants.referCode.equals(""))interstitialAd.show();

        drawerLayout = findViewById(R.id.dropdown_menu);
        navigationView = findViewById(R.id.never);
        navigationView.setNavigationItemSelectedListener(HomeActivity.this);

        // Header 0 is the first header of the same NavigationView found above; its picture, name
        // and email are read from AppConstants as they stand now, so later changes there do not
        // update the header.
        View headerView = ((NavigationView) findViewById(R.id.never)).getHeaderView(0);
        ImageView profilepic = headerView.findViewById(R.id.progressBar2);
        Glide.with(HomeActivity.this).load(AppConstants.profileImage).into(profilepic);
        TextView nameview = headerView.findViewById(R.id.navigation_header_container);
        TextView emailview = headerView.findViewById(R.id.empty_view);
        nameview.setText(AppConstants.userName);
        emailview.setText(AppConstants.userEmail);

        // Opens the drawer, the counterpart of the close in onNavigationItemSelected, with the
        // same exception when the drawer view is missing.
        emailButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Open the start drawer
                View drawerView = drawerLayout.findViewById(R.id.never);
                if (drawerView == null)
                {
                    throw new IllegalArgumentException("No drawer view found with gravity " + "START");
                }
                drawerLayout.openDrawer(drawerView, true);
            }
        });
        // The payment icon appears only while paymentEmail is empty. onActivityResult hides it
        // once Payment_Method returns RESULT_OK.
        if (AppConstants.paymentEmail.equals(""))
        {
            findViewById(R.id.methodicon).setVisibility(View.VISIBLE);
            findViewById(R.id.methodicon).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(HomeActivity.this, Payment_Method.class);
                    startActivityForResult(intent, 1);
                }
            });
        }

        // coinsView is assigned before updateCoins runs; calling updateCoins any earlier would
        // dereference a null static view.
        coinsView = findViewById(R.id.coins);
        updateCoins();

        // Each fragment is added and hidden in its own transaction, leaving only howToFragment
        // visible. All six must be added here, because onNavigationItemSelected only hides and
        // shows and never adds.
        FragmentTransaction transaction1 = fragmentManager.beginTransaction();
        transaction1.add(R.id.container, answersFragment, "4");
        transaction1.hide(answersFragment);
        transaction1.commit();

        FragmentTransaction transaction2 = fragmentManager.beginTransaction();
        transaction2.add(R.id.container, downloadFragment, "4");
        transaction2.hide(downloadFragment);
        transaction2.commit();

        FragmentTransaction transaction3 = fragmentManager.beginTransaction();
        transaction3.add(R.id.container, totalEarningFragment, "4");
        transaction3.hide(totalEarningFragment);
        transaction3.commit();

        FragmentTransaction transaction5 = fragmentManager.beginTransaction();
        transaction5.add(R.id.container, walletFragment, "3");
        transaction5.hide(walletFragment);
        transaction5.commit();

        FragmentTransaction transaction4 = fragmentManager.beginTransaction();
        transaction4.add(R.id.container, referListFragment, "2");
        transaction4.hide(referListFragment);
        transaction4.commit();

        FragmentTransaction transaction6 = fragmentManager.beginTransaction();
        // Committed last and not hidden, which matches the starting value of
        // currentFragment.
        transaction6.add(R.id.container, howToFragment, "1");
        transaction6.commit();

        // Check whether the SDK is ready
        boolean sdkAvailable = AyetSdk.readyState != null;

        if (sdkAvailable)
        {
            Log.d("AyetSdk", "SDK is ready");
        }
        else Log.d("AyetSdk", "SDK is NOT ready");
        AdColonyAppOptions params = new AdColonyAppOptions();
        AdColony.configure(HomeActivity.this, params, "YOUR_APP_ID", "YOUR_ZONE_ID");
        // adsListener is handed to requestAdView below, which reports the banner result to it.
        adsListener = new AdsListener(this);
        // Remove currently active view from ad container.
        if (adContainer.getChildCount() > 0)
        {
            adContainer.removeView(adView);
        }

        adLoader = new AdColonyAdOptions();
        // Initialize the Ad-Params instance.
        final AdColonyAppOptions adParams = new AdColonyAppOptions();
        // Get UserID.
        String currentUserId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Check if UserID is valid or not.
        if (AdColonyIds.isValid(currentUserId))
        {
            adParams.setOption("user_id", currentUserId);
        }
        AdColonyJson.put(adParams.options, "keep_screen_on", true);
        // Request an ad from the SDK.
        AdColony.requestAdView("YOUR_ZONE_ID", adsListener, AdColonyAdSize.BANNER, adLoader);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Fetches the instance id token on each start; the success listener runs on the main
        // thread and sends the token to the server only when it differs from AppConstants.token.
        // TextUtils.equals treats two nulls as equal, so a null token against a null stored token
        // sends nothing.
        Task<InstanceIdResult> tokenTask = FirebaseInstanceId.getInstance().getInstanceId();
        OnSuccessListener tokenListener = new OnSuccessListener()
        {
            @Override
            public void onSuccess(Object instanceIdResult)
            {
                String new_token = ((InstanceIdResult) instanceIdResult).getToken();
                if (!TextUtils.equals(AppConstants.token, new_token))
                {
                    apiClient.updateUserField(auth.getCurrentUser().getUid(), "token", new_token);
                }
            }
        };
        ((TaskImpl<InstanceIdResult>) tokenTask).addOnSuccessListener(TaskExecutors.MAIN_THREAD, tokenListener);
        // The IP lookup is queued only while ipInfo is empty; its response goes to
        // ApiSuccessListener and errors to ApiErrorListener, and later starts skip the request
        // only once ipInfo holds a non-empty value.
        if (AppConstants.ipInfo.equals(""))
        {
            StringRequest request = new StringRequest(Request.Method.GET, "https://iplist.cc/api", new ApiSuccessListener(apiClient, FirebaseAuth.getInstance()), new ApiErrorListener(apiClient));
            ApiClient.queue(apiClient.context).add(request);
        }
    }

    /**
     * Writes AppConstants.points into the static coinsView; it needs onCreate to have assigned
     * coinsView first, and as it touches a view it belongs on the main thread.
     */
    public static void updateCoins()
    {
        coinsView.setText(String.valueOf(AppConstants.points));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, used by both Payment_Method launches, is handled; RESULT_OK hides
        // the payment icon, while a cancel leaves it visible and the wallet stays blocked as long
        // as paymentEmail is empty.
        switch (requestCode)
        {
           case (1):
           {
                if (resultCode == RESULT_OK) findViewById(R.id.methodicon).setVisibility(View.GONE);
                break;
            }
        }
    }
}
