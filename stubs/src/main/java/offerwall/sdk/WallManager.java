// Stand-in for the offerwall SDK's wall manager.
package offerwall.sdk;

public class WallManager {
    private static final WallManager manager = new WallManager();
    public WallLoader loader;

    public static WallManager getInstance() {
        return manager;
    }
}
