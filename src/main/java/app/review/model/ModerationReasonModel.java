/*
 * Moderation reason as read by Gson: an id, a display text and a flag for whether a comment must
 * be given. The object has no constructor or setters, so Gson fills it and callers read it through
 * the three getters.
 */
package app.review.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModerationReasonModel {

  @SerializedName("id")
  @NotNull
  private String id;

  @SerializedName("displayName")
  @NotNull
  private String displayName;

  /**
   * Stays false when the JSON lacks this key, since the implicit no-argument constructor leaves
   * the boolean at its default.
   */
  @SerializedName("commentMandatory")
  private boolean commentMandatory;

  public final boolean getCommentMandatory() {
    return commentMandatory;
  }

  @NotNull
  public final String getDisplayName() {
    return displayName;
  }

  @NotNull
  public final String getId() {
    return id;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ModerationReasonModel)) {
      return false;
    }
    ModerationReasonModel other = (ModerationReasonModel) o;
    if (!Objects.equals(id, other.id)) {
      return false;
    }
    if (!Objects.equals(displayName, other.displayName)) {
      return false;
    }
    if (commentMandatory != other.commentMandatory) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = result * 31 + displayName.hashCode();
    // The flag adds 1 when true and 0 when false, so two reasons that differ only in the flag hash
    // exactly one apart.
    return result * 31 + (commentMandatory ? 1 : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("ModerationReasonModel(id=")
        .append(id)
        .append(", displayName=")
        .append(displayName)
        .append(", commentMandatory=")
        .append(commentMandatory)
        .append(')')
        .toString();
  }
}
