// Stand-in for the offerwall SDK's entry point.
package offerwall.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OfferwallSdk {
    private static final OfferwallSdk sdk = new OfferwallSdk();

    public enum InitStatus { INIT_SUCCESS, INIT_FAIL }

    public static OfferwallSdk getInstance() {
        return sdk;
    }

    public void showOfferWall(Activity activity) {
        OfferwallConfig config = OfferwallConfig.get();
        Uri wall = Uri.parse("https://wall.example/offers?appid=" + Uri.encode(config.appId) + "&userid=" + Uri.encode(config.userId));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, wall));
    }
}
