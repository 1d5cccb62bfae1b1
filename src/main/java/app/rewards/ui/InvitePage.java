/*
 * Pages are created through of(page), which stores the page number in the fragment's arguments so
 * it survives the fragment being recreated. onCreateView picks the layout from that number. Page 1
 * gets the ReferAdapter list, and any other number gets the share layout.
 */
package app.rewards.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import app.rewards.list.ReferAdapter;
import app.rewards.model.AppConstants;

/** Page 0 of the invite screen shares the user's invite code, page 1 lists the referrals. */
public class InvitePage extends Fragment {
    /**
     * Use this rather than the bare constructor, because requireArguments throws when no arguments
     * bundle was set.
     */
    public static InvitePage of(int page) {
        InvitePage fragment = new InvitePage();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requireArguments().getInt("page") == 1) {
            View v = inflater.inflate(R.layout.invite_referrals, container, false);
            ((RecyclerView) v.findViewById(R.id.referrals)).setAdapter(new ReferAdapter(requireContext()));
            return v;
        }
        View v = inflater.inflate(R.layout.invite_friends, container, false);
        ((TextView) v.findViewById(R.id.invite_code)).setText(AppConstants.inviteCode);
        // The code is read again on each tap, so a value refreshed after the view was built is
        // still the one shared.
        v.findViewById(R.id.share).setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Earn rewards with me! Use my invite code " + AppConstants.inviteCode);
            // The chooser lets the user pick the sharing app every time.
            startActivity(Intent.createChooser(share, "Share invite code"));
        });
        return v;
    }
}
