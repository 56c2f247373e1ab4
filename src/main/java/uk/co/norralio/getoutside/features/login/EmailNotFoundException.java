/*
 * A single shared GenericFailure instance, reachable only through INSTANCE because the constructor
 * is private.
 */
package uk.co.norralio.getoutside.features.login;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class EmailNotFoundException extends Failure.GenericFailure {

    @NotNull
    public static final EmailNotFoundException INSTANCE = new EmailNotFoundException();

    private EmailNotFoundException() {
    }

}
