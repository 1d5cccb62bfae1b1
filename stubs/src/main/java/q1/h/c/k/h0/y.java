// Stand-in for a Firebase user's profile.
package q1.h.c.k.h0;

import android.net.Uri;

public class y {
    // Uid, name, photo url, email.
    public String a, d, e, g;
    public Uri f;

    public y(String a, String d, String e, String g) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.g = g;
    }
}
