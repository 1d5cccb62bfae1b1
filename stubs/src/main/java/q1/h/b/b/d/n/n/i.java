// Stand-in for the lifecycle callbacks held for one activity.
package q1.h.b.b.d.n.n;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.HashMap;
import java.util.Map;

public class i {
    private final Map<String, LifecycleCallback> m = new HashMap<>();

    public <T> T a(String name, Class<T> type) {
        return type.cast(m.get(name));
    }

    public void a(String name, LifecycleCallback c) {
        m.put(name, c);
    }
}
