/*
 * Each test signs in a fresh user through AppRun.home against the stub backend. It then drives
 * HomeActivity by its drawer items and checks visible fragments, started intents, toasts or
 * backend state. pick performs a drawer item and idles the main looper once so fragment
 * transactions finish. AppConstants is static, so values one test sets stay set for later tests in
 * the same process.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ayetstudios.publishersdk.AyetSdk;
import com.selralin.myrewardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.rewards.model.AppConstants;
import app.rewards.ui2.DownloadFragment;
import app.rewards.ui2.RewardsFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppRun {
    static void pick(HomeActivity home, int item) throws Exception {
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        await(() -> true);
    }

    @Test
    public void theDrawerSwitchesBetweenTheSixScreens() throws Exception {
        HomeActivity home = home("dina");
        // A non-empty payment email lets the wallet item open the wallet.
        // theWalletWaitsForAPaymentAccount shows the other path, where the payment screen opens
        // instead.
        AppConstants.paymentEmail = "dina@pay.example";
        // items[i] must select screens[i]. After each pick, exactly that fragment is visible and
        // the other five are not.
        int[] items = {R.id.download_button, R.id.answers_list_item_checkmark, R.id.totaleaning, R.id.wide, R.id.referlistitem, R.id.howtoworks};
        Fragment[] screens = {home.downloadFragment, home.answersFragment, home.totalEarningFragment, home.walletFragment, home.referListFragment, home.howToFragment};
        for (int i = 0; i < items.length; i++) {
            pick(home, items[i]);
            for (Fragment screen : screens) assertEquals(screen == screens[i], screen.isVisible());
        }
    }

    @Test
    public void aRecreatedHomeHoldsEachScreenOnce() throws Exception {
        home("hal");
        // readyState is static, so it is reset in finally to keep later tests unaffected.
        AyetSdk.readyState = new Object();
        try {
            // The activity is built without an intent and then recreated, so fragments come back
            // from saved state. The count of six fails if recreation adds them a second time.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
            assertEquals(6, home.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass().getName().startsWith("app.rewards")).count());
            assertTrue(home.howToFragment.isVisible());
        } finally {
            AyetSdk.readyState = null;
        }
    }

    @Test
    public void theWalletWaitsForAPaymentAccount() throws Exception {
        HomeActivity home = home("eli");
        // Clicking the method email row first reveals methodicon, which the RESULT_OK handling
        // later hides.
        home.findViewById(R.id.methodemail).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.methodicon).getVisibility());
        pick(home, R.id.wide);
        assertEquals("Complete your payment detail for using wallet", ShadowToast.getTextOfLatestToast());
        // The wallet is not shown. The payment screen is started for a result, and the previous
        // screen stays visible.
        Intent payment = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Payment_Method.class.getName(), payment.getComponent().getClassName());
        assertTrue(home.howToFragment.isVisible());
        shadowOf(home).receiveResult(payment, Activity.RESULT_OK, null);
        assertEquals(View.GONE, home.findViewById(R.id.methodicon).getVisibility());
    }

    @Test
    public void menuItemsOpenTheirPages() throws Exception {
        HomeActivity home = home("finn");
        // With checkActivities on, Robolectric throws for intents that no activity resolves. So
        // the first pick can only open the web link, and once the store link also resolves, the
        // next pick opens the store link instead.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selralin.myrewardapp"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        pick(home, R.id.reachtext);
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.selralin.myrewardapp"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(store, new ResolveInfo());
        pick(home, R.id.reachtext);
        assertEquals(store.getData(), shadowOf(home).getNextStartedActivity().getData());
        shadowOf(home.getApplication()).checkActivities(false);
        // Resolution checks are turned off again, so the privacy and mail intents start without
        // registered handlers.
        pick(home, R.id.progress);
        assertEquals(AppConstants.browserUrl, shadowOf(home).getNextStartedActivity().getDataString());
        pick(home, R.id.customersupport);
        Intent mail = shadowOf(home).getNextStartedActivity();
        // The support mail intent targets one mail app's package and carries the account id in its
        // subject.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Account Id : #" + AppConstants.accountId, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void startSendsTokenAndIpAndSetsUpAds() throws Exception {
        HomeActivity home = home("gus");
        // ipInfo holds the raw IP reply, which in this setup contains the loopback address.
        await(() -> AppConstants.ipInfo.contains("127.0.0.1"));
        // Backend state is polled because updateUserField runs asynchronously and only logs its
        // replies.
        await(() -> !stored("gus", "token").isEmpty() && stored("gus", "ipinfo").contains("127.0.0.1"));
        // A single child means AdsListener added the banner exactly once.
        assertEquals(1, home.adContainer.getChildCount());
        assertTrue(home.interstitialAd.ad.shown);
        // A positive stored time shows that the retention check ran during start.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getLong("ayet_last_retention_check", 0) > 0);
    }

    @Test
    public void profileDownloadAndAnswersShowTheUsersData() throws Exception {
        HomeActivity home = home("sam");
        RewardsFragment rewards = (RewardsFragment) home.howToFragment;
        // Both walls must load first, because the Download and Answers screens copy lists from
        // RewardsFragment only when they are shown.
        await(() -> rewards.offersRecycler.getAdapter() != null && rewards.surveysRecycler.getAdapter() != null);
        pick(home, R.id.download_button);
        RecyclerView offers = ((DownloadFragment) home.downloadFragment).rootView.findViewById(R.id.list);
        assertEquals("Install Puzzle Game", text(row(offers, 0), R.id.navigation_header_container));
        pick(home, R.id.answers_list_item_checkmark);
        RecyclerView surveys = ((DownloadFragment) home.answersFragment).rootView.findViewById(R.id.list);
        assertEquals(2, surveys.getAdapter().getItemCount());
        // This drawer item starts ProfileActivity. Its intent is replayed into a built activity so
        // the shown texts can be read.
        pick(home, R.id.progressBar2);
        View profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // A new user has 0 points, shown with the " points" suffix that ProfileActivity appends.
        assertEquals("User sam sam@mail.example 0 points", text(profile, R.id.name) + " " + text(profile, R.id.email) + " " + text(profile, R.id.points));
    }
}
