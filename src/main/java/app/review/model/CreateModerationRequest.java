/*
 * Immutable payload for creating a moderation report, filled once through the constructor and
 * written by Gson with each field under the JSON key in its @SerializedName. It ties a context
 * (activity type plus id) to a piece of content (content type plus an optional id), with a
 * required reason and an optional comment. equals, hashCode and toString all cover the same six
 * fields, so two requests built from equal arguments compare and hash alike.
 */
package app.review.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.type.ActivityType;
import app.data.type.ContentType;

public final class CreateModerationRequest {

  @SerializedName("contextType")
  @NotNull
  private final ActivityType contextType;

  @SerializedName("contextId")
  @NotNull
  private final String contextId;

  @SerializedName("contentType")
  @NotNull
  private final ContentType contentType;

  @SerializedName("contentId")
  @Nullable
  private final String contentId;

  @SerializedName("reason")
  @NotNull
  private final String reason;

  @SerializedName("comment")
  @Nullable
  private final String comment;

  public CreateModerationRequest(
      @NotNull ActivityType contextType,
      @NotNull String contextId,
      @NotNull ContentType contentType,
      @Nullable String contentId,
      @NotNull String reason,
      @Nullable String comment) {
    this.contextType = contextType;
    this.contextId = contextId;
    this.contentType = contentType;
    this.contentId = contentId;
    this.reason = reason;
    this.comment = comment;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CreateModerationRequest)) {
      return false;
    }
    CreateModerationRequest other = (CreateModerationRequest) o;
    // The two type fields are compared by reference with !=, so equal requests need the same type
    // instances; the string fields go through Objects.equals, which also treats two nulls as
    // equal.
    if (contextType != other.contextType) {
      return false;
    }
    if (!Objects.equals(contextId, other.contextId)) {
      return false;
    }
    if (contentType != other.contentType) {
      return false;
    }
    if (!Objects.equals(contentId, other.contentId)) {
      return false;
    }
    if (!Objects.equals(reason, other.reason)) {
      return false;
    }
    if (!Objects.equals(comment, other.comment)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = contextType.hashCode();
    result = result * 31 + contextId.hashCode();
    result = result * 31 + contentType.hashCode();
    // Null optional fields add 0 here instead of being dereferenced, which keeps hashCode
    // consistent with equals treating two nulls as equal.
    result = result * 31 + (contentId == null ? 0 : contentId.hashCode());
    result = result * 31 + reason.hashCode();
    result = result * 31 + (comment != null ? comment.hashCode() : 0);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("CreateModerationRequest(contextType=")
        .append(contextType)
        .append(", contextId=")
        .append(contextId)
        .append(", contentType=")
        .append(contentType)
        .append(", contentId=")
        .append(contentId)
        .append(", reason=")
        .append(reason)
        .append(", comment=")
        .append(comment)
        .append(')')
        .toString();
  }
}
