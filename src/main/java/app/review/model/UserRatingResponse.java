/*
 * One user's rating as read by Gson: an optional numeric id, target type, user id and display
 * name, a float rating, review text, the rating date kept as a string, and lists of RatingTag and
 * MediaReadModel items. The class has no constructor or setters, so Gson fills it and callers read
 * it through getters. It implements Serializable, and equals, hashCode and toString cover all nine
 * fields.
 */
package app.review.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.MediaReadModel;

public final class UserRatingResponse implements Serializable {

  /**
   * Boxed Long so that a missing id stays null; hashCode maps null to 0, and equals treats two
   * nulls as equal.
   */
  @SerializedName("id")
  @Nullable
  private Long id;

  @SerializedName("targetType")
  @NotNull
  private String targetType;

  @SerializedName("userId")
  @NotNull
  private String userId;

  @SerializedName("userDisplayName")
  @NotNull
  private String userDisplayName;

  @SerializedName("rating")
  private float rating;

  @SerializedName("review")
  @NotNull
  private String review;

  /**
   * Kept as the raw text from the JSON, and no date parsing happens in this class, so comparison
   * is plain string equality.
   */
  @SerializedName("ratingDate")
  @NotNull
  private String ratingDate;

  @SerializedName("tags")
  @NotNull
  private List<RatingTag> tags;

  @SerializedName("media")
  @NotNull
  private List<MediaReadModel> media;

  @Nullable
  public final Long getId() {
    return id;
  }

  @NotNull
  public final List<MediaReadModel> getMedia() {
    return media;
  }

  public final float getRating() {
    return rating;
  }

  @NotNull
  public final String getRatingDate() {
    return ratingDate;
  }

  @NotNull
  public final String getReview() {
    return review;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserRatingResponse)) {
      return false;
    }
    UserRatingResponse other = (UserRatingResponse) o;
    if (!Objects.equals(id, other.id)) {
      return false;
    }
    if (!Objects.equals(targetType, other.targetType)) {
      return false;
    }
    if (!Objects.equals(userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(userDisplayName, other.userDisplayName)) {
      return false;
    }
    // Boxes both floats and compares them through Float.equals, that is by bit pattern, matching
    // the floatToIntBits term in hashCode; 0.0f and -0.0f therefore count as different ratings.
    if (!Objects.equals(rating, other.rating)) {
      return false;
    }
    if (!Objects.equals(review, other.review)) {
      return false;
    }
    if (!Objects.equals(ratingDate, other.ratingDate)) {
      return false;
    }
    if (!Objects.equals(tags, other.tags)) {
      return false;
    }
    if (!Objects.equals(media, other.media)) {
      return false;
    }
    return true;
  }

  @NotNull
  public final List<RatingTag> getTags() {
    return tags;
  }

  @NotNull
  public final String getUserDisplayName() {
    return userDisplayName;
  }

  @Override
  public int hashCode() {
    int result = (id == null ? 0 : id.hashCode());
    result = result * 31 + targetType.hashCode();
    result = result * 31 + userId.hashCode();
    result = result * 31 + userDisplayName.hashCode();
    // Example: a rating of 4.5f contributes its bits, 1083179008, at this step.
    result = result * 31 + Float.floatToIntBits(rating);
    result = result * 31 + review.hashCode();
    result = result * 31 + ratingDate.hashCode();
    result = result * 31 + tags.hashCode();
    result = result * 31 + media.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("UserRatingResponse(id=")
        .append(id)
        .append(", targetType=")
        .append(targetType)
        .append(", userId=")
        .append(userId)
        .append(", userDisplayName=")
        .append(userDisplayName)
        .append(", rating=")
        .append(rating)
        .append(", review=")
        .append(review)
        .append(", ratingDate=")
        .append(ratingDate)
        .append(", tags=")
        .append(tags)
        .append(", media=")
        .append(media)
        .append(')')
        .toString();
  }
}
