// Stand-in for the Google sign-in client.
package q1.h.b.b.b.a.d;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public final Context a_4;
    public final GoogleSignInOptions c;

    public a(Activity a, GoogleSignInOptions c) {
        a_4 = a;
        this.c = c;
    }

    public int c() {
        return 2;
    }
}
