/*
 * Shared executors for task callbacks: mainExecutor posts each runnable to a Handler bound to the
 * main Looper, and backgroundExecutor is a BackgroundExecutor instance.
 */
package app.task.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.annotation.NonNull;

import app.os.MainThreadHandler;

/**
 * A holder for the executors normally used during task execution.
 */
public final class TaskExecutors {

    public static final Executor mainExecutor = new MainThreadExecutor();

    public static final class MainThreadExecutor implements Executor {

        public final Handler handler = new MainThreadHandler(Looper.getMainLooper());

        @Override
        public final void execute(@NonNull final Runnable runnable) {

            // The runnable is queued to the main Looper rather than run inline on the caller.
            handler.post(runnable);
        }
    }

    public static final Executor backgroundExecutor = new BackgroundExecutor();
}
