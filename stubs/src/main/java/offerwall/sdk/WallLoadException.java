// Stand-in for the offerwall SDK's load error.
package offerwall.sdk;

public class WallLoadException extends Exception {
}
