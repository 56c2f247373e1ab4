/*
 * Marks a failed activity deletion as a Failure.GenericFailure that can be returned through the
 * failure type.
 */
package uk.co.norralio.getoutside.core.interactor.activities.delete;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Exception when deleting an activity fails.
 */
public final class DeleteActivityException extends Failure.GenericFailure {

    public DeleteActivityException(@NotNull Exception exception) {
        super();
    }

}
