/*
 * HomeActivity registers this listener for its banner request. When the request fills, the banner
 * view is stored in activity.adView and also added as a child of adContainer.
 */
package app.rewards;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.selralin.rewapp2.HomeActivity;

/** Puts the filled banner into the home screen's ad container. */
public class AdsListener extends AdColonyAdViewListener {
    public final HomeActivity activity;

    public AdsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFilled(AdColonyAdView view) {
        activity.adView = view;
        activity.adContainer.addView(view);
    }
}
