package app.task.impl;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import app.annotation.NonNull;
import app.annotation.concurrent.GuardedBy;

/**
 * The task TaskCompletionSource completes. It completes once; later setResult, setException or
 * setCanceled calls throw. Listeners added after completion are told at once.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    @GuardedBy
    public boolean complete;
    @GuardedBy
    public volatile boolean canceled;
    @GuardedBy
    public TResult result;
    @GuardedBy
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(@NonNull Exception value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = value;
        }
        listenerQueue.flush(this);
    }

    public void setCanceled() {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    @GuardedBy
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private Task<TResult> register(CompletionRegistration<TResult> registration) {
        listenerQueue.add(registration);
        boolean done;
        synchronized (lock) {
            done = complete;
        }
        if (done) {
            listenerQueue.flush(this);
        }
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull SuccessListener<? super TResult> listener) {
        return register(new SuccessListenerWrapper<>(executor, listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull FailureListener listener) {
        return register(new FailureListenerWrapper<>(executor, listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull CancelListener listener) {
        return register(new CancelListenerWrapper<>(executor, listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull CompleteListener<TResult> listener) {
        return register(new CompleteListenerWrapper<>(executor, listener));
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        register(new ContinueWithCompletion<>(executor, continuation, next));
        return next;
    }

    @NonNull
    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        register(new ContinueWithTaskListener<>(executor, continuation, next));
        return next;
    }

    /**
     * The registrations waiting for the task; flush hands each one the completed task once, in
     * the order they were added.
     */
    public static final class ListenerQueue<TResult> {
        private final Object lock = new Object();
        @GuardedBy
        private final Queue<CompletionRegistration<TResult>> queue = new ArrayDeque<>();
        @GuardedBy
        private boolean flushing;

        public void add(@NonNull CompletionRegistration<TResult> registration) {
            synchronized (lock) {
                queue.add(registration);
            }
        }

        public void flush(@NonNull Task<TResult> task) {
            synchronized (lock) {
                if (flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                CompletionRegistration<TResult> next;
                synchronized (lock) {
                    next = queue.poll();
                    if (next == null) {
                        flushing = false;
                        return;
                    }
                }
                next.onComplete(task);
            }
        }
    }
}
