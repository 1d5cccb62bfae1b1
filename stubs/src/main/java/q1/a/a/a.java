// Stand-in for AdColony's entry point: ads fill at once.
package q1.a.a;

import android.app.Activity;
import android.view.ViewGroup;

public class a {
    static Activity activity;
    static g options;

    public static void a(Activity activity, g options, String appId, String... zoneIds) {
        a.activity = activity;
        a.options = options;
        p.t.t.c = true;
    }

    public static void a(String zone, f listener, c size, b options) {
        d view = new d(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        listener.a(view);
    }

    public static void a(String zone, m listener, b options) {
        listener.a(new k(options.a && options.b ? 10 : 0));
    }
}
