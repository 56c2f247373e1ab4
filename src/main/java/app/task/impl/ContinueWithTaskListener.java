/*
 * Bridges a continuation that returns a Task into a dependent TaskImpl in two stages. First,
 * onComplete from the source task schedules a ChainedTaskRunnable on executor, which runs the
 * continuation and registers this same object on the returned task. Then that task's success,
 * failure or cancellation arrives through onSuccess, onFailure or onCanceled and is copied into
 * task.
 */
package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

public final class ContinueWithTaskListener<TResult, TContinuationResult> implements
        CancelListener,
        FailureListener,
        SuccessListener<TContinuationResult>,
        CompletionRegistration<TResult> {

    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ContinueWithTaskListener(@NonNull final Executor executor,
                             @NonNull final Continuation<TResult, Task<TContinuationResult>> continuation,
                             @NonNull final TaskImpl<TContinuationResult> task) {

        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void cancel() {

        throw new UnsupportedOperationException();
    }

    /**
     * These three callbacks are the second stage: they come from the task the continuation
     * returned, not from the source task.
     */
    @Override
    public final void onFailure(@NonNull final Exception exception) {

        task.setException(exception);
    }

    @Override
    public final void onCanceled() {

        task.setCanceled();
    }

    @Override
    public final void onSuccess(final TContinuationResult result) {

        task.setResult(result);
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {

        executor.execute(new ChainedTaskRunnable(this, task));
    }
}
