// Stand-in for the offerwall SDK's activity holder.
package q1.j.a.n;

import android.app.Activity;

public class d {
    static Activity activity;

    public static void a(Activity activity) {
        d.activity = activity;
    }
}
