// Stand-in for the offerwall SDK's wall state.
package offerwall.sdk;

import java.util.EnumSet;
import java.util.Set;

public class WallState {
    private static final WallState state = new WallState();
    final Set<WallType> ready = EnumSet.noneOf(WallType.class);

    public static WallState getInstance() {
        return state;
    }

    public void setReady(WallType type) {
        ready.add(type);
    }
}
