/*
 * Acts as a base class. Subclasses override heading() and items() to reuse the same list screen,
 * as AnswersFragment does for surveys. On creation the view only gets its heading. The list
 * adapter is rebuilt each time the fragment is un-hidden, from the lists RewardsFragment filled.
 */
package app.rewards.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;
import com.selralin.rewapp2.HomeActivity;

import java.util.ArrayList;

import app.rewards.list.OfferwallAdapter;
import app.rewards.model.Offerwall;

/** Lists the app-install offers that the rewards screen loaded. */
public class DownloadFragment extends Fragment {
    public View rootView;

    public String heading() {
        return "Download apps and earn points";
    }

    public ArrayList<Offerwall> items(RewardsFragment rewards) {
        return rewards.offers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field so that onHiddenChanged and tests can reach the list.
        rootView = inflater.inflate(R.layout.list_screen, container, false);
        ((TextView) rootView.findViewById(R.id.heading)).setText(heading());
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is rebuilt only when the fragment is shown, so offers loaded after creation
        // still appear. This relies on show and hide transactions, and on the view already
        // existing.
        if (!hidden) {
            // howToFragment must hold the RewardsFragment, or this cast throws.
            RewardsFragment rewards = (RewardsFragment) ((HomeActivity) getActivity()).howToFragment;
            ((RecyclerView) rootView.findViewById(R.id.list)).setAdapter(new OfferwallAdapter(getActivity(), items(rewards)));
        }
    }
}
