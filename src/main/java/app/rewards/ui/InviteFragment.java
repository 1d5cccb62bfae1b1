/*
 * Builds a two-tab screen whose tabs and swipeable pages stay in step. onCreateView inflates the
 * layout, adds the tabs, and gives the ViewPager a FixedCountPagerAdapter sized to the tab count.
 * It then links both directions: page swipes move the tab indicator, and tab taps move the pager.
 */
package app.rewards.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selralin.myrewardapp.R;

import app.rewards.list.FixedCountPagerAdapter;

public class InviteFragment extends Fragment {


    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.invite, container, false);

        tabLayout = v.findViewById(R.id.tag_accessibility_clickable_spans);
        viewPager = v.findViewById(R.id.wallet);

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Invite Friends");
        // The second argument selects a tab only when the strip was empty, so the first tab starts
        // selected and the second does not.
        tabLayout.addTab(tab,tabLayout.getTabCount() == 0);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("My Referrals");
        tabLayout.addTab(tab1,tabLayout.getTabCount() == 0);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);


        // The page count comes from the tab count, so adding a tab above also adds a page. The
        // adapter uses the activity's fragment manager, not this fragment's child manager.
        final FixedCountPagerAdapter adapter = new FixedCountPagerAdapter(v.getContext(), getActivity().getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));



        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match page indexes, so the tab position is used directly as the
                // pager item.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(listener);

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
