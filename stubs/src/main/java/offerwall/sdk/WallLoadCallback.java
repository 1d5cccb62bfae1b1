// Stand-in for the offerwall SDK's load callback.
package offerwall.sdk;

public class WallLoadCallback {
    private final WallType type;

    public WallLoadCallback(WallManager manager, WallType type) {
        this.type = type;
    }

    public void onLoaded() {
        WallState.getInstance().setReady(type);
    }
}
