/*
 * The one-argument constructor labels the wall Offers, and subclasses pass another label, so one
 * error path serves every wall. For example, SurveyErrorListener yields the text Surveys could not
 * be loaded.
 */
package app.rewards.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Says in the status text that a wall could not be loaded. */
public class OfferwallErrorListener implements Response.ErrorListener {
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
    public void onErrorResponse(VolleyError error) {
        fragment.statusText.setText(wall + " could not be loaded");
    }
}
