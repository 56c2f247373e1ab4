package app.task.impl;

/** Told the result of a task that succeeded. */
public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
