package app.task.impl;

import app.annotation.NonNull;

/** Turns a completed task into the result (or the next task) of the task that follows it. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
