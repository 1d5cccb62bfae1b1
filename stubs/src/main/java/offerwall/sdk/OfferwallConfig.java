// Stand-in for the offerwall SDK's config.
package offerwall.sdk;

public class OfferwallConfig {
    private static final OfferwallConfig config = new OfferwallConfig();
    public String secretKey, appId, userId;
    public Object d, e, f;

    public static OfferwallConfig get() {
        return config;
    }
}
