/*
 * Executor-side delivery for SuccessListenerWrapper: it passes task.getResult() to the listener
 * under the owner's lock, skipping the call if cancel() has cleared the listener.
 */
package app.task.impl;

public final class SuccessRunnable implements Runnable {

    public final SuccessListenerWrapper owner;
    public final Task task;

    public SuccessRunnable(final SuccessListenerWrapper owner, final Task task) {

        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {

        synchronized(owner.lock) {

            if(owner.listener != null) owner.listener.onSuccess(task.getResult());
        }
    }
}
