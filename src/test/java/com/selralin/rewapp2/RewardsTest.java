/*
 * Exercises the rewards fragment held in HomeActivity.howToFragment: the daily check-in dialog,
 * the offer and survey lists, the offer walls that open web pages, a credited video and the games
 * list. Points are checked three ways: through the dialog message, through the coins view or
 * AppConstants.points, and through the value stored for the user, which the tests wait for. The
 * last test points the rewards.server property at an address the test expects to fail, then
 * restores it in finally.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selralin.myrewardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rewards.model.AppConstants;
import app.rewards.ui2.RewardsFragment;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends AppRun {
    /**
     * Reads the message of the fragment's current dialog, so call it only after an action has
     * shown one.
     */
    static String message(RewardsFragment rewards) {
        return text(rewards.dialog.getWindow().getDecorView(), R.id.dialog_message);
    }

    @Test
    public void dailyCheckInPaysOncePerDay() throws Exception {
        HomeActivity home = home("hana");
        RewardsFragment rewards = (RewardsFragment) home.howToFragment;
        rewards.dailyCheckInLayout.performClick();
        // Points are expected only after the dialog's button is pressed. The message then reads
        // the 10-point congratulation.
        rewards.dialog.findViewById(R.id.dialog_button).performClick();
        assertEquals("Congratulation : You Earned 10 Points", message(rewards));
        assertEquals("10", HomeActivity.coinsView.getText().toString());
        // The stored daily_checkin must equal AppConstants.checkInDate. That stored date is what
        // makes the next click refuse a second payment.
        await(() -> stored("hana", "points").equals("10") && stored("hana", "daily_checkin").equals(AppConstants.checkInDate));
        rewards.dailyCheckInLayout.performClick();
        assertEquals("You have already collected your daily bonus for today.", message(rewards));
    }

    @Test
    public void offersAndWallsOpenTheirPages() throws Exception {
        // Another user, ida, signs in first. The walls must still carry ivan's id, the current
        // user's.
        home("ida");
        HomeActivity home = home("ivan");
        RewardsFragment rewards = (RewardsFragment) home.howToFragment;
        // Both lists load after the fragment is built, so the sizes are read only once both
        // adapters are set. Three offers and two surveys are expected.
        await(() -> rewards.offersRecycler.getAdapter() != null && rewards.surveysRecycler.getAdapter() != null);
        assertEquals(3, rewards.offers.size());
        assertEquals(2, rewards.surveys.size());
        row(rewards.offersRecycler, 1).performClick();
        // Offer row 1 is expected to open a URL ending with the player id from
        // AppConstants.playerId.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("player=" + AppConstants.playerId));
        // Each of the four wall buttons is expected to open a wall.example page whose URL contains
        // the signed-in uid.
        for (int wall : new int[] {R.id.adgemsurverys, R.id.ayetstudiossurvey, R.id.backgroundImage_id, R.id.adscendmediaofferwall}) {
            rewards.rootView.findViewById(wall).performClick();
            Intent page = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals("wall.example", page.getData().getHost());
            assertTrue(page.getDataString(), page.getDataString().contains("ivan"));
        }
    }

    @Test
    public void aWatchedVideoIsCredited() throws Exception {
        HomeActivity home = home("jack");
        RewardsFragment rewards = (RewardsFragment) home.howToFragment;
        // The video reward is read right after the click: 10 points locally and in the dialog.
        // Only the stored value is waited for.
        rewards.rootView.findViewById(R.id.withText).performClick();
        assertEquals(10, AppConstants.points);
        assertEquals("Congratulation : You Earned 10 Points", message(rewards));
        await(() -> stored("jack", "points").equals("10"));
    }

    @Test
    public void gamesAreListedAndOpened() throws Exception {
        HomeActivity home = home("kate");
        ((RewardsFragment) home.howToFragment).rootView.findViewById(R.id.post_play_card).performClick();
        // Robolectric does not launch the started intent, so it is replayed into a new
        // GamesActivity.
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(3, games.gamesList.getAdapter().getItemCount());
        row(games.gamesList, 0).performClick();
        // Clicking the first game must open exactly that game's link from AppConstants.games.
        assertEquals(AppConstants.games.get(0).link, shadowOf(games).getNextStartedActivity().getDataString());
    }

    @Test
    public void unreachableWallsAreReported() throws Exception {
        home("uma");
        // The current server property is kept so finally can put it back; otherwise later tests in
        // the same run would use the failing address.
        String server = System.getProperty("rewards.server");
        System.setProperty("rewards.server", "http://127.0.0.1:9");
        try {
            HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RewardsFragment rewards = (RewardsFragment) offline.howToFragment;
            await(() -> rewards.statusText.getText().toString().endsWith("could not be loaded"));
        } finally {
            System.setProperty("rewards.server", server);
        }
    }
}
