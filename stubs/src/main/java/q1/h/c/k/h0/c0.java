// Stand-in for a signed-in Firebase user.
package q1.h.c.k.h0;

import org.json.JSONObject;
import q1.h.c.k.q;

public class c0 extends q {
    public final y c;

    public c0(y c) {
        this.c = c;
    }

    public String getUid() {
        return c.a;
    }

    // The user named by an id token, or null when the token has no "sub".
    public static c0 a(String token) {
        try {
            JSONObject j = new JSONObject(token);
            String sub = j.optString("sub");
            return sub.isEmpty() ? null : new c0(new y(sub, j.optString("name"), j.optString("picture"), j.optString("email")));
        } catch (Exception e) {
            return null;
        }
    }
}
