/*
 * Producer side of a TaskImpl. The first call to trySetResult or trySetException marks the task
 * complete under its lock and then flushes its listener queue. Later calls return false and change
 * nothing.
 */
package app.task.impl;

import app.annotation.NonNull;

import app.common.Preconditions;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {

        task = new TaskImpl();
    }

    public boolean trySetException(@NonNull final Exception exception) {

        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized(task.lock) {

            if(task.complete) return false;

            task.complete = true;
            task.exception = exception;
        }

        // The queue is flushed after the lock is released, so listeners that run inline don't hold
        // task.lock.
        task.listenerQueue.flush(task);

        return true;
    }

    public boolean trySetResult(final TResult result) {

        synchronized(task.lock) {

            if(task.complete) return false;

            task.complete = true;
            task.result = result;
        }

        task.listenerQueue.flush(task);

        return true;
    }
}
