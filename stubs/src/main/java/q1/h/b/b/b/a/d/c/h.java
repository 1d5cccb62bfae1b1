// Stand-in for Google's sign-in helper; the host answers with extras id, name, email, photo.
package q1.h.b.b.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import java.util.Map;
import org.json.JSONObject;
import q1.h.b.b.b.a.d.b;

public class h {
    public static final h a = new h();

    public void a(String m) {
        Log.d("GoogleSignIn", m);
    }

    public static Intent a(Context c, GoogleSignInOptions o) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("server_client_id", o.h);
    }

    public static b a(Intent d) {
        if (d == null || d.getStringExtra("email") == null) return new b(new Status(12501), null);
        String id = s(d, "id"), n = s(d, "name"), e = s(d, "email"), p = s(d, "photo");
        String token = new JSONObject(Map.of("sub", id, "name", n, "email", e, "picture", p)).toString();
        return new b(new Status(0), new GoogleSignInAccount(id, token, n, e, p));
    }

    private static String s(Intent d, String k) {
        String v = d.getStringExtra(k);
        return v == null ? "" : v;
    }
}
