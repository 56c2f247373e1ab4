package app.common;

import java.util.Collection;

import app.task.impl.Task;
import app.task.impl.TaskImpl;
import app.task.impl.TaskExecutors;
import app.task.impl.WhenAllListener;

/** Argument checks, and the combining of tasks that app.task.impl needs. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * A task that completes when all the given tasks have: it fails when any of them failed,
     * is cancelled when any was cancelled, and succeeds otherwise. No tasks give a success.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            TaskImpl<Void> done = new TaskImpl<>();
            done.setResult(null);
            return done;
        }
        for (Task<?> task : tasks) {
            checkNotNull(task, "null tasks are not accepted");
        }
        TaskImpl<Void> combined = new TaskImpl<>();
        WhenAllListener listener = new WhenAllListener(tasks.size(), combined);
        for (Task task : tasks) {
            task.addOnSuccessListener(TaskExecutors.backgroundExecutor, listener);
            task.addOnFailureListener(TaskExecutors.backgroundExecutor, listener);
            task.addOnCanceledListener(TaskExecutors.backgroundExecutor, listener);
        }
        return combined;
    }
}
