/*
 * In-memory summary that gathers an average rating, a single userReview, tags, a list of reviews
 * and a review count into one value, built through the constructor and read through public final
 * fields. Unlike the Gson models beside it, it carries no serialization annotations. equals,
 * hashCode and toString cover all five fields and accept null for the two optional ones.
 */
package app.review.model;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.AverageRating;
import app.review.adapter.Review;
import app.tag.adapter.Tag;

public final class RatingAndReviewSummaryModel {

  /**
   * Null when absent; equals and hashCode treat null as a value in its own right, so two summaries
   * that both lack it can still be equal.
   */
  @Nullable public final AverageRating averageRating;
  @Nullable public final Review userReview;
  @NotNull public final List<Tag> tags;
  @NotNull public final List<Review> reviews;
  /**
   * Set independently of reviews; nothing in this class keeps it equal to reviews.size().
   */
  public final int reviewsCount;

  public RatingAndReviewSummaryModel(
      @Nullable AverageRating averageRating,
      @Nullable Review userReview,
      @NotNull List<Tag> tags,
      @NotNull List<Review> reviews,
      int reviewsCount) {
    this.averageRating = averageRating;
    this.userReview = userReview;
    this.tags = tags;
    this.reviews = reviews;
    this.reviewsCount = reviewsCount;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RatingAndReviewSummaryModel)) {
      return false;
    }
    RatingAndReviewSummaryModel other = (RatingAndReviewSummaryModel) o;
    if (!Objects.equals(averageRating, other.averageRating)) {
      return false;
    }
    if (!Objects.equals(userReview, other.userReview)) {
      return false;
    }
    if (!Objects.equals(tags, other.tags)) {
      return false;
    }
    if (!Objects.equals(reviews, other.reviews)) {
      return false;
    }
    if (reviewsCount != other.reviewsCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null optional fields add 0, so a summary with no averageRating and no userReview starts from
    // 0 before the lists and count are mixed in.
    int result = (averageRating == null ? 0 : averageRating.hashCode());
    result = result * 31 + (userReview != null ? userReview.hashCode() : 0);
    result = result * 31 + tags.hashCode();
    result = result * 31 + reviews.hashCode();
    result = result * 31 + reviewsCount;
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("RatingAndReviewSummaryModel(averageRating=")
        .append(averageRating)
        .append(", userReview=")
        .append(userReview)
        .append(", tags=")
        .append(tags)
        .append(", reviews=")
        .append(reviews)
        .append(", reviewsCount=")
        .append(reviewsCount)
        .append(')')
        .toString();
  }
}
