package app.rewards.ui2;

import q1.e.b.p_2;
import q1.e.b.t;

/** Says in the status text that a wall could not be loaded. */
public class OfferwallErrorListener implements p_2.a {
    public final RewardsFragment fragment;
    public final String wall;

    public OfferwallErrorListener(RewardsFragment fragment) {
        this(fragment, "Offers");
    }

    public OfferwallErrorListener(RewardsFragment fragment, String wall) {
        this.fragment = fragment;
        this.wall = wall;
    }

    @Override
    public void a(t error) {
        fragment.statusText.setText(wall + " could not be loaded");
    }
}
