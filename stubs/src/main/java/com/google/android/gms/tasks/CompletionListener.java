// Stand-in for a completion listener bound to an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class CompletionListener<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public CompletionListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
