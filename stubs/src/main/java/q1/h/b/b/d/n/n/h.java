// Stand-in for Google's wrapper around an activity.
package q1.h.b.b.d.n.n;

import android.app.Activity;

public class h {
    public final Activity a;

    public h(Activity a) {
        this.a = a;
    }
}
