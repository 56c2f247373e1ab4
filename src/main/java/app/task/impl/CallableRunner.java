/*
 * Runs a Callable on whichever thread executes it and settles the given TaskImpl: the call's
 * return value becomes the task's result, and any thrown Exception becomes its exception.
 */
package app.task.impl;

import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable {

    public final TaskImpl task;
    public final Callable callable;

    public CallableRunner(final TaskImpl task, final Callable callable) {

        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {

        try {

            task.setResult(callable.call());
        }
        catch(final Exception e) {

            task.setException(e);
        }
    }
}
