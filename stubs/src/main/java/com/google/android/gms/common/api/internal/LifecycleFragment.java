// Stand-in for the lifecycle callbacks held for one activity.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public class LifecycleFragment {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public <T> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public void addCallback(String name, LifecycleCallback callback) {
        callbacks.put(name, callback);
    }
}
