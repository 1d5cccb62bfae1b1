// Stand-in for the offerwall SDK's entry point.
package q1.j.a.k;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class a {
    private static final a sdk = new a();

    public enum a_2 { INIT_SUCCESS, INIT_FAIL }

    public static a a() {
        return sdk;
    }

    public void a(Activity activity) {
        q1.j.a.a config = q1.j.a.a.a();
        Uri wall = Uri.parse("https://wall.example/offers?appid=" + Uri.encode(config.b) + "&userid=" + Uri.encode(config.c));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, wall));
    }
}
