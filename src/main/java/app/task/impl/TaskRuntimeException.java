package app.task.impl;

/**
 * Thrown by Task.getResult for a failed task, wrapping its exception; continuations unwrap it so
 * the next task fails with the original exception.
 */
public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
