/*
 * Feeds a pager a fixed number of pages, creating each page fragment through InvitePage.of with
 * its position.
 */
package app.rewards.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.rewards.ui.InvitePage;
import app.rewards.ui2.RewardsFragment;

public class FixedCountPagerAdapter extends FragmentStatePagerAdapter {
  public int count;

  public FixedCountPagerAdapter(Context context, FragmentManager fm, int count) {
    super(fm);
    // The fragment instance is created but not kept.
    new RewardsFragment();
    this.count = count;

  }

  @Override
  public int getCount() {
    return count;
  }

  /**
   * The pager asks only for positions below count, and a state pager adapter may call this again
   * for a page it dropped earlier.
   */
  @Override
  public Fragment getItem(int position) {
    return InvitePage.of(position);
  }
}
