package app.task.impl;

import java.util.concurrent.ExecutionException;

import app.annotation.NonNull;

import app.annotation.concurrent.GuardedBy;

/**
 * Tallies outcomes from expectedCount tasks and completes the combined task once all of them have
 * reported.
 */
public final class WhenAllListener implements CombinedListener {

    public final Object lock = new Object();

    @GuardedBy
    public int failureCount;
    @GuardedBy
    public int cancelCount;
    @GuardedBy
    public int successCount;

    @GuardedBy
    public Exception exception;
    @GuardedBy
    public boolean cancelled;

    public final int expectedCount;
    public final TaskImpl<Void> task;

    public WhenAllListener(final int expectedCount,
                    final TaskImpl<Void> task) {

        this.expectedCount = expectedCount;
        this.task = task;
    }

    /**
     * Caller must hold lock. With an expectedCount of zero this never completes the task, since it
     * only runs after a count is incremented.
     */
    @GuardedBy
    public final void checkCompletion() {

        //Only attempt to trigger the completion listeners if all
        //the underlying tasks are completed, whether failed, succeeded, or cancelled
        if((successCount + failureCount + cancelCount) == expectedCount) {

            // Failure wins over cancellation. The cause is the last exception reported, e.g. "2
            // out of 5 underlying tasks failed".
            if(exception != null) task.setException(new ExecutionException(failureCount + " out of " + expectedCount + " underlying tasks failed", exception));

            else if(cancelled) task.setCanceled();

            else task.setResult(null);
        }
    }

    @Override
    public final void onFailure(@NonNull final Exception exception) {

        synchronized(lock) {

            failureCount++;

            // Overwrites any earlier failure, so only the most recent exception is kept.
            this.exception = exception;

            //checkCompletion() is assumed to always be called from a synchronized (lock) block
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {

        synchronized(lock) {

            cancelCount++;

            cancelled = true;

            //checkCompletion() is assumed to always be called from a synchronized (lock) block
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(final Object o) {

        synchronized(lock) {

            successCount++;

            //checkCompletion() is assumed to always be called from a synchronized (lock) block
            checkCompletion();
        }
    }
}
