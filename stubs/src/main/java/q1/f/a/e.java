// Stand-in for ayeT's pending reward check.
package q1.f.a;

import android.content.Context;
import android.util.Log;

public class e {
    public e(Context context) {
    }

    public void execute() {
        Log.d("AyetSdk", "No pending rewards");
    }
}
