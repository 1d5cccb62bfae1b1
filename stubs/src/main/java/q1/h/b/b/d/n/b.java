// Stand-in for Google's API exception.
package q1.h.b.b.d.n;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    public b(Status s) {
        super("status " + s.b);
    }
}
