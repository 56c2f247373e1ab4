/*
 * Releases a one-count latch on the first outcome of whatever it listens to, so a thread waiting
 * on latch wakes on success, failure or cancellation alike.
 */
package app.task.impl;

import java.util.concurrent.CountDownLatch;

import app.annotation.NonNull;

public final class CountDownListener implements CombinedListener {

    public final CountDownLatch latch;

    public CountDownListener(final CallableRunner callableRunner) {

        latch = new CountDownLatch(1);
    }

    @Override
    public final void onFailure(@NonNull final Exception exception) {

        latch.countDown();
    }

    @Override
    public final void onCanceled() {

        latch.countDown();
    }

    @Override
    public final void onSuccess(final Object o) {

        latch.countDown();
    }
}
