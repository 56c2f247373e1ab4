/*
 * Carries an AuthErrorEntity from authentication as a GenericFailure. Equality is decided by
 * Intrinsics.areEqual on the entity, and the hash delegates to the entity's hashCode. toString
 * labels the entity as value, after the constructor parameter.
 */
package uk.co.norralio.getoutside.features.login;

import app.login.AuthErrorEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class LoginFailure extends Failure.GenericFailure {

    @NotNull public final AuthErrorEntity entity;

    public LoginFailure(@NotNull AuthErrorEntity value) {
        this.entity = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginFailure)) return false;
        LoginFailure that = (LoginFailure) other;
        if (!Intrinsics.areEqual(this.entity, that.entity)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LoginFailure(value=" + this.entity + ')';
    }

}
