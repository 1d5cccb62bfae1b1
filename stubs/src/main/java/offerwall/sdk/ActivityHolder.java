// Stand-in for the offerwall SDK's activity holder.
package offerwall.sdk;

import android.app.Activity;

public class ActivityHolder {
    static Activity activity;

    public static void set(Activity activity) {
        ActivityHolder.activity = activity;
    }
}
