/*
 * Runs a continuation that returns another Task, then forwards that task's outcome into the
 * runner's TaskImpl. Exceptions from the continuation settle runner.task directly. Otherwise the
 * runner itself is registered as success, failure and cancel listener on the returned task, on the
 * background executor.
 */
package app.task.impl;

public final class ChainedTaskRunnable implements Runnable {

    public final ContinueWithTaskListener runner;
    public final Task task;

    public ChainedTaskRunnable(final ContinueWithTaskListener runner, final Task task) {

        this.runner = runner;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {

        Task continuationTask;
        try {

            continuationTask = (Task)runner.continuation.then(task);
        }
        //Unwrap any Exceptions thrown from inside the Continuation
        catch(final TaskRuntimeException runtimeException) {

            // A TaskRuntimeException that wraps an Exception is unwrapped, so the dependent task
            // sees the original. A cause that is not an Exception, such as an Error or no cause at
            // all, keeps the wrapper.
            if(runtimeException.getCause() instanceof Exception) {

                final Exception unwrappedException = (Exception)runtimeException.getCause();

                runner.task.setException(unwrappedException);
            }
            else runner.task.setException(runtimeException);

            return;
        }
        catch(final Exception exception) {

            runner.task.setException(exception);
            return;
        }

        //Propagate the appropriate Exception if the Continuation returned null
        if(continuationTask == null) {

            // A null task has no outcome to forward, so runner.task fails with this
            // NullPointerException instead.
            final NullPointerException continuationException = new NullPointerException("Continuation returned null");

            runner.task.setException(continuationException);

            return;
        }

        //Return the results from the continuation task
        continuationTask.addOnSuccessListener(TaskExecutors.backgroundExecutor,
                runner);
        continuationTask.addOnFailureListener(TaskExecutors.backgroundExecutor,
                runner);
        continuationTask.addOnCanceledListener(TaskExecutors.backgroundExecutor,
                runner);
    }
}
