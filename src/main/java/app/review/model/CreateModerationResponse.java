/*
 * Response carrying the id of a created moderation entry; the field has no constructor or setter,
 * so it gets its value from Gson reading the JSON key "id", and equality, hashing and text all use
 * that single value.
 */
package app.review.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateModerationResponse {

  @SerializedName("id")
  @NotNull
  private String id;

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CreateModerationResponse)) {
      return false;
    }
    CreateModerationResponse other = (CreateModerationResponse) o;
    if (!Objects.equals(id, other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("CreateModerationResponse(id=").append(id).append(')').toString();
  }
}
