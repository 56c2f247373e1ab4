/*
 * Immutable value holding one non-null email, with equality, hashing and text form all derived
 * from that single field.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Response of a registration, holding the registered email.
 */
public final class RegistrationResponse {
  @NotNull
  public final String email;

  public RegistrationResponse(@NotNull String email) {
    // Rejects a null email at construction, so hashCode can call email.hashCode without a null
    // check.
    Intrinsics.checkNotNullParameter(email, "email");
    this.email = email;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    // The instanceof test also rejects null, so equals(null) returns false, and the final class
    // keeps subclasses from breaking symmetry.
    if (!(other instanceof RegistrationResponse)) return false;
    RegistrationResponse regResp = (RegistrationResponse) other;
    if (!Intrinsics.areEqual(email, regResp.email)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return email.hashCode();
  }

  @Override
  public @NotNull String toString() {
    return "RegistrationResponse(email=" + email + ")";
  }
}
