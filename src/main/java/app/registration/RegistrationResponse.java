package app.registration;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Response of a registration, holding the registered email.
 */
public final class RegistrationResponse {
  /**
   * The email field is what equality, hashing and toString all use.
   */
  @f
  public final String email;

  public RegistrationResponse(@f String email) {
    j.e(email, "email");
    this.email = email;
  }

  /**
   * Two responses are equal exactly when their emails are equal; hashCode uses the same field, so
   * the two stay consistent.
   */
  @Override
  public boolean equals(@g Object other) {
    if (this == other) return true;
    if (!(other instanceof RegistrationResponse)) return false;
    RegistrationResponse regResp = (RegistrationResponse) other;
    if (!j.a(email, regResp.email)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return email.hashCode();
  }

  @Override
  public @f String toString() {
    return "RegistrationResponse(email=" + email + ")";
  }
}
