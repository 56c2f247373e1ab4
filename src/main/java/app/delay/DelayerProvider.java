/*
 * Supplies a new DelayerImpl, typed as Delayer, on every get; INSTANCE is the single shared
 * provider object.
 */
package app.delay;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class DelayerProvider implements Provider<Delayer> {
    public static final DelayerProvider INSTANCE = new DelayerProvider();

    @NotNull
    @Override
    public Delayer get() {
        @NotNull final DelayerImpl delayerImpl = new DelayerImpl();

        @NotNull Delayer delayer = delayerImpl;

        return delayer;
    }
}
