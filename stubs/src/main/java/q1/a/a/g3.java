// Stand-in for AdColony's logger.
package q1.a.a;

import android.util.Log;

public class g3 {
    public static void a(int type, int priority, String message, boolean enabled) {
        if (enabled) Log.println(priority, "AdColony", message);
    }
}
