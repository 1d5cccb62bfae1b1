// Stand-in for the offerwall SDK's wall types.
package offerwall.sdk;

public enum WallType { SDK_WALL }
