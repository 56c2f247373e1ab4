package app.task.impl;

import app.annotation.NonNull;

/** Told when a task completes, whatever the outcome. */
public interface CompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
