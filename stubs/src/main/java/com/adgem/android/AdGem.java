// Stand-in for AdGem's offer wall.
package com.adgem.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

public class AdGem {
    private static final AdGem wall = new AdGem();

    public static AdGem get() {
        return wall;
    }

    /**
     * Opens a web page by VIEW intent, not AdGem's in-app offer wall.
     */
    public void showOfferWall(Activity activity) {
        Uri uri = Uri.parse("https://wall.example/adgem?appid=" + Uri.encode(activity.getPackageName())
                + "&playerid=" + Uri.encode(FirebaseAuth.getInstance().getCurrentUser().getUid()));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
