/*
 * Delivery step for FailureListenerWrapper on a failed task: under the owner's lock, it passes
 * task.getException() to the listener unless cancel() has already nulled it.
 */
package app.task.impl;

public final class FailureRunnable implements Runnable {

    public final FailureListenerWrapper owner;
    public final Task task;

    public FailureRunnable(final FailureListenerWrapper owner, final Task task) {

        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {

        //See FailureListenerWrapper.cancel() for comments regarding
        //multithreaded access
        synchronized(owner.lock) {

            if(owner.listener != null) owner.listener.onFailure(task.getException());
        }
    }
}
