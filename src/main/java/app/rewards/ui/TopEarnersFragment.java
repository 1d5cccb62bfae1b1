/*
 * Shows a leaderboard from the shared AppConstants.topUsers list. The first three users fill a
 * podium of names, avatars and compact coin counts, and the remaining users go into a
 * RecyclerView. When the list holds five or fewer users, an empty-state view is shown instead and
 * no podium view is filled. formatCount turns coin totals into short labels such as 1.5k.
 */
package app.rewards.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selralin.myrewardapp.R;

import java.util.ArrayList;

import app.rewards.model.AppConstants;
import app.rewards.model.TopUser;
import app.rewards.list.TopAdapter;

public class TopEarnersFragment extends Fragment {

    /**
     * One suffix for each power of one thousand; index 0 is thousands, so formatCount reads exp -
     * 1.
     */
    public static final char[] SUFFIXES = new char[] { 'k', 'm', 'g', 't', 'p', 'e' };

    public View rootView;
    public RecyclerView topList;
    public TextView firstNameView, secondNameView, thirdNameView, firstAmountView, secondAmountView, thirdAmountView;
    public ImageView firstImageView, secondImageView, thirdImageView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.top, container, false);

        firstNameView = rootView.findViewById(R.id.fitToContents);
        secondNameView = rootView.findViewById(R.id.select_photo_btn);
        thirdNameView = rootView.findViewById(R.id.timestamp);

        firstImageView = rootView.findViewById(R.id.fixed);
        secondImageView = rootView.findViewById(R.id.selected);
        thirdImageView = rootView.findViewById(R.id.title);

        firstAmountView = rootView.findViewById(R.id.firstprofile);
        secondAmountView = rootView.findViewById(R.id.select_dialog_listview);
        thirdAmountView = rootView.findViewById(R.id.time);


        // Any size up to five takes this branch, including three to five, so indexes 0 to 2 are
        // read only when at least six users exist.
        if (AppConstants.topUsers.size() <= 5) {
            rootView.findViewById(R.id.notification_main_column).setVisibility(View.VISIBLE);

        } else {

            thirdNameView.setText(AppConstants.topUsers.get(2).name);
            secondNameView.setText(AppConstants.topUsers.get(1).name);
            firstNameView.setText(AppConstants.topUsers.get(0).name);

            Glide.with(getActivity())
                .load(AppConstants.topUsers.get(0).imageUrl)
                .into(firstImageView);

            Glide.with(getActivity())
                    .load(AppConstants.topUsers.get(1).imageUrl)
                    .into(secondImageView);

            Glide.with(getActivity())
                    .load(AppConstants.topUsers.get(2).imageUrl)
                    .into(thirdImageView);

            thirdAmountView.setText(formatCount(AppConstants.topUsers.get(2).coins));
            secondAmountView.setText(formatCount(AppConstants.topUsers.get(1).coins));
            firstAmountView.setText(formatCount(AppConstants.topUsers.get(0).coins));

            // The list below the podium takes a copy, so the shared list keeps its first three.
            ArrayList<TopUser> rest = new ArrayList<>(AppConstants.topUsers);
            // Each remove(0) shifts the list left, so three calls drop the top three and leave the
            // users from the fourth onward.
            rest.remove(0);
            rest.remove(0);
            rest.remove(0);

            topList = rootView.findViewById(R.id.light);

            TopAdapter adapter = new TopAdapter(getActivity());
            adapter.items = rest;
            topList.setAdapter(adapter);
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Counts under 1000, negatives included, come back as plain digits. Larger counts keep the
     * leading digit group plus a suffix and are truncated rather than rounded, so 1999 gives 1.9k.
     */
    public static String formatCount(long count) {
        String result = String.valueOf(count);
        if (count < 1000) return result;
        // exp is the number of full thousands groups and gap is the length of the leading group:
        // for 25000 (five digits) exp is 4/3 = 1 and gap is 4%3+1 = 2, giving 25k.
        int exp = (result.length() - 1) / 3;

        int gap = (result.length()-1) % 3 + 1;
        // Four chars fit the longest output: either three digits plus a suffix, or digit, point,
        // digit, suffix.
        char[] res = new char[4];

        for (int i = 0; i < gap; i++) res[i] = result.charAt(i);

        int pos = gap;
        // A decimal is added only after a single leading digit, and only if that next digit is
        // nonzero: 1500 gives 1.5k, while 1000000 (exp 2, next digit 0) gives 1m.
        if ((gap == 1) && (result.charAt(1) != '0')) {
            res[pos++] = '.';
            res[pos++] = result.charAt(1);
        }

        res[pos++] = SUFFIXES[exp-1];

        result = new String(res, 0, pos);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
