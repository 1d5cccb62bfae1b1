/*
 * Parses a wall reply's data array into the list it was given, replacing the old items. It then
 * sets a new adapter on the given RecyclerView and records it as the fragment's listAdapter. The
 * one-argument form targets the offers list, while SurveyResponseListener passes the survey list
 * and view.
 */
package app.rewards.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.rewards.api.ApiClient;
import app.rewards.list.OfferwallAdapter;
import app.rewards.model.Offerwall;

/** Lists the offers of the AdGem wall reply. */
public class OfferwallResponseListener implements Response.Listener<String> {
    public final RewardsFragment fragment;
    public final ArrayList<Offerwall> items;
    public final RecyclerView list;

    public OfferwallResponseListener(RewardsFragment fragment) {
        // fragment.offers and offersRecycler are read at construction, so both must be set before
        // this listener is made.
        this(fragment, fragment.offers, fragment.offersRecycler);
    }

    public OfferwallResponseListener(RewardsFragment fragment, ArrayList<Offerwall> items, RecyclerView list) {
        this.fragment = fragment;
        this.items = items;
        this.list = list;
    }

    @Override
    public void onResponse(String response) {
        try {
            // getJSONArray runs before fill clears the list, so a reply without data leaves the
            // old items in place.
            ApiClient.fill(items, new JSONObject(response).getJSONArray("data"), Offerwall::new);
            fragment.listAdapter = new OfferwallAdapter(list.getContext(), items);
            list.setAdapter(fragment.listAdapter);
        } catch (JSONException e) {
            fragment.statusText.setText("Offers could not be read");
        }
    }
}
