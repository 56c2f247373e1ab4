/*
 * Immutable payload for submitting a rating with review text, tag strings and media, which Gson
 * writes under the keys rating, review, tags and media; equals, hashCode and toString all cover
 * the same four fields.
 */
package app.review.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.Media;

public final class RatingAndReviewRequest {

  @SerializedName("rating")
  private final int rating;

  @SerializedName("review")
  @NotNull
  private final String review;

  @SerializedName("tags")
  @NotNull
  private final List<String> tags;

  @SerializedName("media")
  @NotNull
  private final List<Media> media;

  /**
   * Takes the values as given: rating is not range-checked here, and both lists are stored by
   * reference, not copied.
   */
  public RatingAndReviewRequest(
      int rating,
      @NotNull String review,
      @NotNull List<String> tags,
      @NotNull List<Media> media) {
    this.rating = rating;
    this.review = review;
    this.tags = tags;
    this.media = media;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RatingAndReviewRequest)) {
      return false;
    }
    RatingAndReviewRequest other = (RatingAndReviewRequest) o;
    if (rating != other.rating) {
      return false;
    }
    if (!Objects.equals(review, other.review)) {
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

  @Override
  public int hashCode() {
    // Example: rating 5, a review whose hash is 0, and empty tags and media (each list hashes to
    // 1) give 5*31+0=155, then 155*31+1=4806, then 4806*31+1=148987.
    int result = rating;
    result = result * 31 + review.hashCode();
    result = result * 31 + tags.hashCode();
    result = result * 31 + media.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("RatingAndReviewRequest(rating=")
        .append(rating)
        .append(", review=")
        .append(review)
        .append(", tags=")
        .append(tags)
        .append(", media=")
        .append(media)
        .append(')')
        .toString();
  }
}
