/*
 * Tag attached to a rating, an id and a display text read by Gson from the keys "id" and
 * "displayName". It is Serializable, so it can be carried inside UserRatingResponse, which also
 * implements Serializable and lists these tags.
 */
package app.review.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingTag implements Serializable {

  @SerializedName("id")
  @NotNull
  private String id;

  @SerializedName("displayName")
  @NotNull
  private String displayName;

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
    if (!(o instanceof RatingTag)) {
      return false;
    }
    RatingTag other = (RatingTag) o;
    if (!Objects.equals(id, other.id)) {
      return false;
    }
    if (!Objects.equals(displayName, other.displayName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields must be set before hashing, since each is dereferenced, whereas equals would
    // accept nulls through Objects.equals.
    int result = id.hashCode();
    result = result * 31 + displayName.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("RatingTag(id=").append(id).append(", displayName=").append(displayName).append(')').toString();
  }
}
