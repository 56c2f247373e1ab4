package uk.co.norralio.getoutside.core.jwt;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * The failure case where a JWT decoding is unsuccessful.
 *
 * @param message explaining why the JWT decoding failed
 */
public final class JwtDecoderFailure extends Failure.GenericFailure {

  @j0.d.a.NotNull
  public final String message;

  /**
   * Overrides Throwable's message, so the text passed in is what callers and logs see.
   */
  @Override
  @j0.d.a.NotNull
  public String getMessage() {
    return message;
  }

  public JwtDecoderFailure(@j0.d.a.NotNull String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }

  /**
   * Equality rests on the message text alone, so two failures with the same text are equal.
   */
  @Override
  public boolean equals(@j0.d.a.Nullable Object other) {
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

  @j0.d.a.NotNull
  @Override
  public String toString() {
    return "JwtDecoderFailure(" + "message=" + message + ')';
  }
}
