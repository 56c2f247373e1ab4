/*
 * Applies a value-returning continuation to a completed task and settles the continuation's
 * TaskImpl with what the continuation returns or throws.
 */
package app.task.impl;

public final class ContinuationRunnable implements Runnable {

    public final ContinueWithCompletion runner;
    public final Task task;

    public ContinuationRunnable(final ContinueWithCompletion runner, final Task task) {

        this.runner = runner;
        this.task = task;
    }

    @Override
    public final void run() {

        // A canceled source task cancels the dependent task without running the continuation.
        // Failed tasks still reach then(), so the continuation can inspect the exception.
        if(task.isCanceled()) {

            runner.task.setCanceled();
            return;
        }

        Object result;
        try {

            result = runner.continuation.then(task);
        }
        //Unwrap any Exceptions thrown from inside the Continuation
        catch(final TaskRuntimeException runtimeException) {

            // Same unwrapping as in ChainedTaskRunnable: the cause is reported when it is an
            // Exception, otherwise the wrapper itself is reported.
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
        runner.task.setResult(result);
    }
}
