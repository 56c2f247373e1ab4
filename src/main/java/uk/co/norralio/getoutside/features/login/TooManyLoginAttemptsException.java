/*
 * A single shared failure value for too many login attempts. The private constructor leaves
 * INSTANCE as the only instance, so callers can compare it by identity.
 */
package uk.co.norralio.getoutside.features.login;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

@Metadata
public final class TooManyLoginAttemptsException extends Failure.GenericFailure {
    @NotNull
    public static final TooManyLoginAttemptsException INSTANCE = new TooManyLoginAttemptsException();

    private TooManyLoginAttemptsException() {
    }
}
