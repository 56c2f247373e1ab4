/*
 * Pairs a RatingTag with a count, as read by Gson from the keys "tag" and "counter", and
 * GetRatingSummaryResponse holds a list of these. Equality requires both the nested tag, compared
 * by id and display name, and the count to match.
 */
package app.review.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagCounter {

  @SerializedName("tag")
  @NotNull
  private RatingTag tag;

  @SerializedName("counter")
  private int counter;

  public final int getCounter() {
    return counter;
  }

  @NotNull
  public final RatingTag getTag() {
    return tag;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TagCounter)) {
      return false;
    }
    TagCounter other = (TagCounter) o;
    if (!Objects.equals(tag, other.tag)) {
      return false;
    }
    if (counter != other.counter) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = tag.hashCode();
    // Example: a tag whose hash is 10 with counter 3 gives 10*31+3=313.
    result = result * 31 + counter;
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("TagCounter(tag=").append(tag).append(", count=").append(counter).append(')').toString();
  }
}
