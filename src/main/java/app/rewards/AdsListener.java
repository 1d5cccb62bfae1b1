package app.rewards;

import com.selralin.rewapp2.HomeActivity;

import q1.a.a.d;
import q1.a.a.f;

/** Puts the filled banner into the home screen's ad container. */
public class AdsListener extends f {
    public final HomeActivity activity;

    public AdsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d view) {
        activity.adView = view;
        activity.adContainer.addView(view);
    }
}
