// Stand-in for ayeT's pending reward check.
package com.ayetstudios.publishersdk;

import android.content.Context;
import android.util.Log;

public class PendingRewardsCheck {
    public PendingRewardsCheck(Context context) {
    }

    public void execute() {
        Log.d("AyetSdk", "No pending rewards");
    }
}
