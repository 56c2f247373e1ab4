package app.task.impl;

/** Told that a task was cancelled. */
public interface CancelListener {
    void onCanceled();
}
