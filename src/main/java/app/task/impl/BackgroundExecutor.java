package app.task.impl;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

/**
 * Runs task callbacks on the thread that completes the task, at once: used where a callback only
 * passes a result on to another task.
 */
public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
