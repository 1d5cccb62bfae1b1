// Stand-in for AdColony's log levels.
package q1.a.a;

import android.util.Log;

public class u2 {
    public static final u2 g = new u2(Log.WARN, true);
    public final int a;
    public final boolean b;

    u2(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
