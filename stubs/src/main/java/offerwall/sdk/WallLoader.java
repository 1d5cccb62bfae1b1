// Stand-in for the offerwall SDK's wall loader.
package offerwall.sdk;

public class WallLoader {
    public void load(String secretKey, String appId, WallType type, WallLoadCallback callback) throws WallLoadException {
        if (secretKey == null || appId == null) throw new WallLoadException();
        callback.onLoaded();
    }
}
