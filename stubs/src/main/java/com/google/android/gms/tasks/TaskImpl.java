// Stand-in for a completed Google Play task.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Each task is finished when built, so listeners run as soon as added; library tasks can be
 * pending or canceled.
 */
public class TaskImpl<T> extends Task<T> {
    private final T result;
    private final Exception exception;
    public final ListenerQueue listeners = new ListenerQueue();

    public TaskImpl(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (exception == null) return result;
        if (type.isInstance(exception)) throw type.cast(exception);
        // Plain RuntimeException here; the library throws its RuntimeExecutionException.
        throw new RuntimeException(exception);
    }

    public TaskImpl<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.add(new CompletionListener<T>(executor, task -> {
            if (isSuccessful()) listener.onSuccess(result);
        }));
        notifyListeners();
        return this;
    }

    public void notifyListeners() {
        for (CompletionListener<T> listener; (listener = listeners.queue.poll()) != null; ) listener.onComplete(this);
    }

    public class ListenerQueue {
        private final ArrayDeque<CompletionListener<T>> queue = new ArrayDeque<>();

        public void add(CompletionListener<T> listener) {
            queue.add(listener);
        }
    }

    public static class TaskOnStopCallback extends LifecycleCallback {
        private final ArrayDeque<CompletionListener<?>> listeners = new ArrayDeque<>();

        public TaskOnStopCallback(LifecycleFragment owner) {
            owner.addCallback("TaskOnStopCallback", this);
        }

        public void add(CompletionListener<?> listener) {
            listeners.add(listener);
        }
    }
}
