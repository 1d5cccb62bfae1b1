/*
 * Drives the list screens through HomeActivity: the top earners podium and ranked list, point
 * count abbreviation, the invite tabs with code sharing and referrals, and the earning history
 * rows. Most tests first seed users by posting to the backend login and update endpoints, open
 * home for one uid, pick a navigation item with HomeTest.pick, and read views by id. Some tests
 * also write the static AppConstants lists directly, and later activities and screens then show
 * those entries.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rewards.model.AppConstants;
import app.rewards.model.HistoryItem;
import app.rewards.ui.InviteFragment;
import app.rewards.ui.TopEarnersFragment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppRun {
    @Test
    public void topEarnersShowAPodiumOnlyWithMoreThanFiveUsers() throws Exception {
        // Six users with falling totals, so the ranking follows the index. The top three form the
        // podium and the other three fill the list.
        int[] points = {2000000, 1500000, 250000, 25000, 12000, 9999};
        for (int i = 0; i < points.length; i++) {
            post("backend.example/api/login", "uid", "top" + i, "name", "Top " + i);
            post("backend.example/api/update", "uid", "top" + i, "field", "points", "value", String.valueOf(points[i]));
        }
        HomeActivity home = home("pia");
        HomeTest.pick(home, R.id.totaleaning);
        View top = ((TopEarnersFragment) home.totalEarningFragment).rootView;
        // The podium views are read in pairs of name and abbreviated total: 2000000 gives 2m,
        // 1500000 gives 1.5m and 250000 gives 250k.
        assertEquals("Top 0 2m Top 1 1.5m Top 2 250k", String.join(" ", text(top, R.id.fitToContents), text(top, R.id.firstprofile),
                text(top, R.id.select_photo_btn), text(top, R.id.select_dialog_listview), text(top, R.id.timestamp), text(top, R.id.time)));
        RecyclerView list = top.findViewById(R.id.light);
        assertEquals("1 Top 3 25k", text(row(list, 0), R.id.image) + " " + text(row(list, 0), R.id.navigation_header_container) + " " + text(row(list, 0), R.id.coins));
        // 9999 is truncated to 9.9k, not rounded to 10k, and sits in row 2 after 25k and 12k.
        assertEquals("9.9k", text(row(list, 2), R.id.coins));
        // With more than five ranked users, the notification_main_column view is expected to stay
        // hidden.
        assertEquals(View.GONE, top.findViewById(R.id.notification_main_column).getVisibility());
        // A second HomeActivity, built without another sign-in, still shows Top 0 first.
        View again = ((TopEarnersFragment) Robolectric.buildActivity(HomeActivity.class).setup().get().totalEarningFragment).rootView;
        assertEquals("Top 0", text(again, R.id.fitToContents));
        // Trimming the shared static list to its first five entries leaves five users, so the next
        // activity is expected to show notification_main_column.
        AppConstants.topUsers.subList(5, AppConstants.topUsers.size()).clear();
        HomeActivity few = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View empty = ((TopEarnersFragment) few.totalEarningFragment).rootView;
        assertEquals(View.VISIBLE, empty.findViewById(R.id.notification_main_column).getVisibility());
    }

    @Test
    public void formatCountAbbreviates() {
        // 999 stays plain, 1000 becomes 1k with no ".0", and 1990 becomes 1.9k because the decimal
        // is truncated. Long.MAX_VALUE, about 9.22×10^18, gives 9.2e, so e is the step for 10^18.
        assertEquals("999", TopEarnersFragment.formatCount(999));
        assertEquals("1k", TopEarnersFragment.formatCount(1000));
        assertEquals("1.9k", TopEarnersFragment.formatCount(1990));
        assertEquals("25k", TopEarnersFragment.formatCount(25000));
        assertEquals("250m", TopEarnersFragment.formatCount(250000000));
        assertEquals("9.2e", TopEarnersFragment.formatCount(Long.MAX_VALUE));
    }

    @Test
    public void inviteTabsShowTheCodeAndTheReferrals() throws Exception {
        // quin's invite code is taken from the user object in the login response.
        String code = post("backend.example/api/login", "uid", "quin").getJSONObject("user").getString("invite_code");
        post("backend.example/api/login", "uid", "rex", "name", "Rex");
        // Setting rex's refer_code to quin's code is what should make rex appear among quin's
        // referrals.
        post("backend.example/api/update", "uid", "rex", "field", "refer_code", "value", code);
        HomeActivity home = home("quin");
        HomeTest.pick(home, R.id.referlistitem);
        InviteFragment invite = (InviteFragment) home.referListFragment;
        // The code page of the pager may not exist right after the pick, so the test waits for the
        // invite_code view before reading it.
        await(() -> invite.viewPager.findViewById(R.id.invite_code) != null);
        assertEquals(code, text(invite.viewPager, R.id.invite_code));
        invite.viewPager.findViewById(R.id.share).performClick();
        // The share button starts a chooser, which carries the real share intent in its
        // EXTRA_INTENT extra. That intent's text must end with the code.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
        // Tabs and pager are expected to stay in step both ways: selecting tab 1 moves the pager,
        // and moving the pager back to 0 selects tab 0.
        invite.tabLayout.getTabAt(1).select();
        assertEquals(1, invite.viewPager.getCurrentItem());
        assertEquals("Rex", text(row((RecyclerView) invite.viewPager.findViewById(R.id.referrals), 0), R.id.navigation_header_container));
        invite.viewPager.setCurrentItem(0);
        assertEquals(0, invite.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void historyRowsShowTheirStatus() throws Exception {
        post("backend.example/api/login", "uid", "rita");
        post("backend.example/api/update", "uid", "rita", "field", "points", "value", "70");
        HomeActivity home = home("rita");
        // Status 2 and 3 are expected to show as Pending and Rejected in rows 1 and 2. Row 0 is
        // expected to be a Points earned entry marked Completed.
        AppConstants.history.add(new HistoryItem(new JSONObject("{\"id\": 8, \"status\": 2}")));
        AppConstants.history.add(new HistoryItem(new JSONObject("{\"id\": 9, \"status\": 3}")));
        HomeTest.pick(home, R.id.earnpoint);
        // Robolectric records started activities without launching them, so the intent from the
        // pick is replayed into a new EarningHistory.
        EarningHistory history = Robolectric.buildActivity(EarningHistory.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Points earned Completed", text(row(history.earningList, 0), R.id.navigation_header_container) + " " + text(row(history.earningList, 0), R.id.stretch));
        assertEquals("#8 Pending", text(row(history.earningList, 1), R.id.image) + " " + text(row(history.earningList, 1), R.id.stretch));
        assertEquals("Rejected", text(row(history.earningList, 2), R.id.stretch));
        // Toolbar adds its navigation button as an ImageButton child, so the loop finds it by
        // type. Clicking it is expected to finish the activity.
        for (int i = 0; i < history.toolbar.getChildCount(); i++) {
            if (history.toolbar.getChildAt(i) instanceof ImageButton) history.toolbar.getChildAt(i).performClick();
        }
        assertTrue(history.isFinishing());
    }
}
