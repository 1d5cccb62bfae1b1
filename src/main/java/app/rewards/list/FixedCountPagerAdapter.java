package app.rewards.list;

import android.content.Context;

import androidx.fragment.app.Fragment;

import p.k.a.j;
import p.k.a.q;

import app.rewards.ui.InvitePage;
import app.rewards.ui2.RewardsFragment;

/**
 * The page count is set at construction and returned unchanged.
 */
public class FixedCountPagerAdapter extends q {
  public int count;

  public FixedCountPagerAdapter(Context context, j fm, int count) {
    super(fm);
    // The fragment instance is created but not kept.
    new RewardsFragment();
    this.count = count;

  }

  @Override
  public int a() {
    return count;
  }

  @Override
  public Fragment getItem(int position) {
    return InvitePage.of(position);
  }
}
