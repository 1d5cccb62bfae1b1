package app.rewards.ui2;

import java.util.ArrayList;

import app.rewards.model.Offerwall;

/** Lists the surveys that the rewards screen loaded. */
public class AnswersFragment extends DownloadFragment {
    @Override
    public String heading() {
        return "Answer surveys and earn points";
    }

    @Override
    public ArrayList<Offerwall> items(RewardsFragment rewards) {
        return rewards.surveys;
    }
}
