/*
 * Wrapper for a JSON object whose "content" array Gson turns into a list of UserRatingResponse
 * entries. getContent returns that list itself, and equality and hashing defer to the list, so two
 * responses match when their entries match in the same order.
 */
package app.review.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReviewsResponse {

  @SerializedName("content")
  @NotNull
  private List<UserRatingResponse> content;

  @NotNull
  public final List<UserRatingResponse> getContent() {
    return content;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReviewsResponse)) {
      return false;
    }
    ReviewsResponse other = (ReviewsResponse) o;
    if (!Objects.equals(content, other.content)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return content.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("ReviewsResponse(content=").append(content).append(')').toString();
  }
}
