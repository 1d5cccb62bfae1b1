// Stand-in for a Google Play task.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract <X extends Throwable> T getResult(Class<X> type) throws X;
}
