/*
 * When a reward arrives, the amount is added to the local points. The new total is saved to the
 * backend, and the coin and wallet displays refresh before the points dialog appears.
 */
package app.rewards.ui2;

import com.adcolony.sdk.AdColonyRewardListener;
import com.selralin.rewapp2.HomeActivity;

import app.rewards.model.AppConstants;
import app.rewards.ui.WalletFragment;

/** Credits a watched video's reward like the daily check-in. */
public class VideoRewardListener implements AdColonyRewardListener {
    public final RewardsFragment fragment;

    public VideoRewardListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReward(int amount) {
        AppConstants.points += amount;
        // The backend gets the total, not the amount. For example, 500 points plus a reward of 20
        // stores "520".
        fragment.pointsApi.updateUserField(fragment.userId, "points", String.valueOf(AppConstants.points));
        HomeActivity.updateCoins();
        WalletFragment.refreshBalance();
        fragment.showPointsDialog("Video Reward", amount);
    }
}
