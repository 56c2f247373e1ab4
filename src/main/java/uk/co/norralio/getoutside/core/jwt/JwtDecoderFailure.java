/*
 * Reports a failed JWT decode as a Failure.GenericFailure carrying a reason, with equality,
 * hashing and toString based on that reason text alone.
 */
package uk.co.norralio.getoutside.core.jwt;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.exception.Failure;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The failure case where a JWT decoding is unsuccessful.
 *
 * @param message explaining why the JWT decoding failed
 */
public final class JwtDecoderFailure extends Failure.GenericFailure {

  @NotNull
  public final String message;

  /**
   * Returns the field set in this class's constructor, not any message kept by the superclass.
   */
  @Override
  @NotNull
  public String getMessage() {
    return message;
  }

  public JwtDecoderFailure(@NotNull String message) {
    // Rejects a null reason at once, so getMessage and hashCode never see null.
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof JwtDecoderFailure)) return false;
    JwtDecoderFailure otherJwtDecoderFailure = (JwtDecoderFailure) other;
    if (!Intrinsics.areEqual(message, otherJwtDecoderFailure.message)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = message.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "JwtDecoderFailure(" + "message=" + message + ')';
  }
}
