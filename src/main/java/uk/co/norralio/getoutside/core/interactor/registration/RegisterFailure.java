/*
 * Holds an AuthErrorEntity that describes a registration error, as a Failure.GenericFailure whose
 * value semantics rest entirely on that entity.
 */
package uk.co.norralio.getoutside.core.interactor.registration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.login.AuthErrorEntity;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class RegisterFailure extends Failure.GenericFailure {

    @NotNull
    public final AuthErrorEntity entity;

    /**
     * The constructor makes no null check. hashCode calls entity.hashCode(), so a null entity
     * would throw there.
     */
    public RegisterFailure(@NotNull AuthErrorEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterFailure)) {
            return false;
        }
        RegisterFailure otherFailure = (RegisterFailure) other;
        // Equality follows AuthErrorEntity's equals through the null-aware Intrinsics.areEqual,
        // and hashCode uses the same entity, so the two stay consistent for sets and map keys.
        if (!Intrinsics.areEqual(entity, otherFailure.entity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return entity.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("RegisterFailure(entity=").append(entity).append(')').toString();
    }
}
