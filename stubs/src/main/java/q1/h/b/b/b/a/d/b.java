// Stand-in for a Google sign-in result.
package q1.h.b.b.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b {
    public final Status a;
    public final GoogleSignInAccount c;

    public b(Status a, GoogleSignInAccount c) {
        this.a = a;
        this.c = c;
    }
}
