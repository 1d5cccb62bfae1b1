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

        TabLayout.g tab = tabLayout.c();
        tab.a("Invite Friends");
        tabLayout.a(tab,tabLayout.a_4.isEmpty());
        TabLayout.g tab1 = tabLayout.c();
        tab1.a("My Referrals");
        tabLayout.a(tab1,tabLayout.a_4.isEmpty());

        tabLayout.setTabGravity(0);
        tabLayout.setTabMode(1);


        final FixedCountPagerAdapter adapter = new FixedCountPagerAdapter(v.getContext(), h().g(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        viewPager.a(new TabLayout.h(tabLayout));



        TabLayout.d listener = new TabLayout.d() {

            @Override
            public void c(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {

            }
        };

        // register the tab listener only once
        if (!tabLayout.F.contains(listener)) {
            tabLayout.F.add(listener);
        }

        return v;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);

    }

}
