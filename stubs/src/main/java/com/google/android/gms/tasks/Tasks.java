// Stand-in for Google Play's finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new TaskImpl<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new TaskImpl<>(null, exception);
    }
}
