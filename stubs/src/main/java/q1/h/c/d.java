// Stand-in for Firebase start-up: restores the saved signed-in user.
package q1.h.c;

import android.content.Context;
import com.google.firebase.auth.FirebaseAuth;

public class d {
    public static Context b;

    public static void a(Context c) {
        b = c.getApplicationContext();
        FirebaseAuth.getInstance().f = q1.h.c.k.h0.c0.a(b.getSharedPreferences("firebase", 0).getString("user", null));
    }
}
