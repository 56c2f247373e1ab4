package uk.co.norralio.getoutside.core.interactor.dataProviders;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Failure for fetching the data providers.
 *
 * @property exception inner exception which threw error
 */
public final class InternalGetDataProvidersFailure extends Failure.GenericFailure {

    /**
     * This class declares no equals or hashCode of its own. Comparison falls to the superclass,
     * not to the wrapped throwable.
     */
    @NotNull
    public final Throwable exception;

    public InternalGetDataProvidersFailure(@NotNull Throwable exception) {
        this.exception = exception;
    }

}
