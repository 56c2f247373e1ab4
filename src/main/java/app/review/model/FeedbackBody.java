/*
 * Immutable request body pairing a feedback text with a list of media items, written by Gson under
 * the keys "text" and "media"; equality and hashing cover both fields.
 */
package app.review.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.Media;

public final class FeedbackBody {

  @SerializedName("text")
  @NotNull
  private final String text;

  @SerializedName("media")
  @NotNull
  private final List<Media> media;

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up in
   * this body and in its hash.
   */
  public FeedbackBody(@NotNull String text, @NotNull List<Media> media) {
    this.text = text;
    this.media = media;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackBody)) {
      return false;
    }
    FeedbackBody other = (FeedbackBody) o;
    if (!Objects.equals(text, other.text)) {
      return false;
    }
    if (!Objects.equals(media, other.media)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: text "a" (hash 97) with an empty media list (hash 1) gives 97 * 31 + 1 = 3008.
    int result = text.hashCode();
    result = result * 31 + media.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("FeedbackBody(text=").append(text).append(", media=").append(media).append(')').toString();
  }
}
