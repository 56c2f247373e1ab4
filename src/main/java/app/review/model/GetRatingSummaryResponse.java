/*
 * Read-only rating summary for one target, filled by Gson from the keys named in @SerializedName,
 * since the class offers no constructor or setters. It carries the average rating, counts of
 * ratings and reviews, and per-tag counts as TagCounter entries. Getters expose these four values,
 * while equals, hashCode and toString cover all six fields.
 */
package app.review.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetRatingSummaryResponse {

  @SerializedName("targetType")
  @NotNull
  private String targetType;

  @SerializedName("targetId")
  @NotNull
  private String targetId;

  @SerializedName("averageRating")
  private float averageRating;

  @SerializedName("ratingCounter")
  private int ratingCounter;

  @SerializedName("reviewCounter")
  private int reviewCounter;

  @SerializedName("tagCounters")
  @NotNull
  private List<TagCounter> tagCounters;

  public final float getAverageRating() {
    return averageRating;
  }

  public final int getRatingCounter() {
    return ratingCounter;
  }

  public final int getReviewCounter() {
    return reviewCounter;
  }

  /**
   * Returns the stored list itself, so a caller that modifies it changes this response and its
   * hash.
   */
  @NotNull
  public final List<TagCounter> getTagCounters() {
    return tagCounters;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetRatingSummaryResponse)) {
      return false;
    }
    GetRatingSummaryResponse other = (GetRatingSummaryResponse) o;
    if (!Objects.equals(targetType, other.targetType)) {
      return false;
    }
    if (!Objects.equals(targetId, other.targetId)) {
      return false;
    }
    // Objects.equals boxes both floats, and Float.equals compares bit patterns, so NaN matches NaN
    // and 0.0f differs from -0.0f; this agrees with the floatToIntBits term in hashCode.
    if (!Objects.equals(averageRating, other.averageRating)) {
      return false;
    }
    if (ratingCounter != other.ratingCounter) {
      return false;
    }
    if (reviewCounter != other.reviewCounter) {
      return false;
    }
    if (!Objects.equals(tagCounters, other.tagCounters)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = targetType.hashCode();
    result = result * 31 + targetId.hashCode();
    // Uses the same bit pattern as equals; for example, an average of 1.0f contributes 1065353216,
    // so equal objects always land on equal hashes.
    result = result * 31 + Float.floatToIntBits(averageRating);
    result = result * 31 + ratingCounter;
    result = result * 31 + reviewCounter;
    result = result * 31 + tagCounters.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("GetRatingSummaryResponse(targetType=")
        .append(targetType)
        .append(", targetId=")
        .append(targetId)
        .append(", averageRating=")
        .append(averageRating)
        .append(", ratingCounter=")
        .append(ratingCounter)
        .append(", reviewCounter=")
        .append(reviewCounter)
        .append(", tagCounters=")
        .append(tagCounters)
        .append(')')
        .toString();
  }
}
