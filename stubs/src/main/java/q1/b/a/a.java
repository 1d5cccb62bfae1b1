// Stand-in for AdGem's offer wall.
package q1.b.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

public class a {
    private static final a wall = new a();

    public static a get() {
        return wall;
    }

    public void showOfferWall(Activity activity) {
        Uri uri = Uri.parse("https://wall.example/adgem?appid=" + Uri.encode(activity.getPackageName())
                + "&playerid=" + Uri.encode(FirebaseAuth.getInstance().getCurrentUser().getUid()));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
