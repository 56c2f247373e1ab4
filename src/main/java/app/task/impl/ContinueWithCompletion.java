/*
 * Links a source task to a dependent TaskImpl. Each onComplete schedules a ContinuationRunnable on
 * the chosen executor, which runs the continuation and settles task.
 */
package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

public final class ContinueWithCompletion<TResult, TContinuationResult> implements CompletionRegistration<TResult> {

    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ContinueWithCompletion(@NonNull final Executor executor,
                           @NonNull final Continuation<TResult, TContinuationResult> continuation,
                           @NonNull final TaskImpl<TContinuationResult> task) {

        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    /**
     * Continuation links cannot be deregistered once added.
     */
    @Override
    public final void cancel() {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {

        // Runs on every outcome, including failure and cancellation; ContinuationRunnable decides
        // how each case is handled.
        executor.execute(new ContinuationRunnable(this, task));
    }
}
