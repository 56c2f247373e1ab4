package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

import app.annotation.concurrent.GuardedBy;

/**
 * Forwards only failures. listener is guarded by lock, so cancel() from any thread stops
 * deliveries that have not yet started.
 */
public final class FailureListenerWrapper<TResult> implements CompletionRegistration<TResult> {

    public final Object lock = new Object();

    public final Executor executor;
    @GuardedBy
    public FailureListener listener;

    public FailureListenerWrapper(@NonNull final Executor executor,
                                  @NonNull final FailureListener listener) {

        //The listener field is not final because cancel() can
        //be called from any thread at any time, whether or not
        //the Task itself is complete
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {

        //The listener is nulled under the lock, so once cancel() returns
        //no pending runnable will notify it
        synchronized(lock) {

            listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {

        //Only notify if the Task failed
        if(task.isSuccessful() || task.isCanceled()) return;

        //Boolean check that the listener field hasn't been set to null asynchronously by cancel()
        synchronized(lock) {

            if(listener == null) return;
        }

        // Runs on executor, not the completing thread; FailureRunnable repeats the null check
        // because cancel() may run first.
        executor.execute(new FailureRunnable(this, task));
    }
}
