package app.task.impl;

import app.annotation.NonNull;

/** Told the exception of a task that failed. */
public interface FailureListener {
    void onFailure(@NonNull Exception exception);
}
