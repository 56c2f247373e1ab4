/*
 * Registers a CancelListener against a task's completion. When the task finishes canceled and the
 * listener is still set, a CancelRunnable is handed to the executor to call it. cancel() clears
 * the listener under lock, and both this class and CancelRunnable check it under that lock, so
 * deregistration can race safely with completion.
 */
package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

import app.annotation.concurrent.GuardedBy;

public final class CancelListenerWrapper<TResult> implements CompletionRegistration<TResult> {

    public final Object lock = new Object();

    public final Executor executor;
    @GuardedBy
    public CancelListener listener;

    public CancelListenerWrapper(@NonNull final Executor executor, @NonNull final CancelListener listener) {

        //See FailureListenerWrapper constructor for comments
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {

        //See FailureListenerWrapper.cancel() for comments regarding
        //multithreaded access
        synchronized(lock) {

            listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {

        if(task.isCanceled()) {

            synchronized(lock) {

                if(listener == null) return;
            }

            executor.execute(new CancelRunnable(this));
        }
    }
}
