package app.task.impl;

public final class CompleteRunnable implements Runnable {

    public final CompleteListenerWrapper owner;
    public final Task task;

    public CompleteRunnable(final CompleteListenerWrapper owner, final Task task) {

        this.owner = owner;
        this.task = task;
    }

    /**
     * The callback runs while holding owner.lock, so a concurrent cancel() waits until onComplete
     * returns.
     */
    @Override
    public final void run() {

        //See FailureListenerWrapper.cancel() for comments regarding
        //multithreaded access
        synchronized(owner.lock) {

            //If the listener hasn't been canceled, notify it of task completion
            if(owner.listener != null) owner.listener.onComplete(task);
        }
    }
}
