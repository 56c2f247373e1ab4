/*
 * Registers a SuccessListener that fires only when the task succeeded; onComplete ignores failed
 * and canceled tasks. When the listener is still set, a SuccessRunnable is queued on the executor.
 * cancel() nulls the listener under lock, and since the runnable re-checks it under the same lock,
 * clearing it before the runnable runs suppresses the call.
 */
package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

import app.annotation.concurrent.GuardedBy;

public final class SuccessListenerWrapper<TResult> implements CompletionRegistration<TResult> {

    public final Object lock = new Object();

    public final Executor executor;
    @GuardedBy
    public SuccessListener<? super TResult> listener;

    public SuccessListenerWrapper(@NonNull final Executor executor,
                                  @NonNull final SuccessListener<? super TResult> listener) {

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

        if(task.isSuccessful()) {

            synchronized(lock) {

                if(listener == null) return;
            }

            executor.execute(new SuccessRunnable(this, task));
        }
    }
}
