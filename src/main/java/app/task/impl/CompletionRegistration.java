package app.task.impl;

import app.annotation.NonNull;

/** A listener registered on a task: told once when the task completes, or cancelled first. */
public interface CompletionRegistration<TResult> {
    void onComplete(@NonNull Task<TResult> task);

    void cancel();
}
