/*
 * Executor-side half of CancelListenerWrapper: it re-checks the owner's listener under the owner's
 * lock and calls onCanceled only if cancel() hasn't cleared it meanwhile.
 */
package app.task.impl;

public final class CancelRunnable implements Runnable {

    public final CancelListenerWrapper owner;

    public CancelRunnable(final CancelListenerWrapper owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        //See FailureListenerWrapper.cancel() for comments regarding
        //multithreaded access
        synchronized(owner.lock) {

            if(owner.listener != null) owner.listener.onCanceled();
        }
    }
}
