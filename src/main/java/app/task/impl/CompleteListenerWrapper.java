/*
 * Registers a CompleteListener that fires on any outcome of the task. onComplete checks the
 * listener under lock and, if it is still set, hands a CompleteRunnable to the executor. cancel()
 * nulls the listener under the same lock, and the runnable checks it again before calling, so a
 * listener cleared before the runnable runs is not notified.
 */
package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

import app.annotation.concurrent.GuardedBy;

public final class CompleteListenerWrapper<TResult> implements CompletionRegistration<TResult> {

    public final Object lock = new Object();

    public final Executor executor;
    @GuardedBy
    public CompleteListener<TResult> listener;

    public CompleteListenerWrapper(@NonNull final Executor executor, @NonNull final CompleteListener<TResult> listener) {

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

        synchronized(lock) {

            //See FailureListenerWrapper.onComplete(Task) for comments regarding
            //multithreaded access
            if(listener == null) return;
        }

        executor.execute(new CompleteRunnable(this, task));
    }
}
