/*
 * Mutable parameter bag for sending feedback: a required message plus an optional photo, given as
 * a stream with its MIME type and file name. Callers set the public fields directly, and equals,
 * hashCode and toString read all four.
 */
package app.review.model;

import java.io.InputStream;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.media.model.MimeType;

public final class UploadFeedbackParams {

  @NotNull
  public String feedbackMessage;
  /**
   * InputStream does not override equals or hashCode, so unless the stream's own class does, two
   * params match only when they share the same stream object. For the same reason, toString prints
   * the stream's identity rather than its contents.
   */
  @Nullable
  public InputStream photoInputStream;
  @Nullable
  public MimeType mimeType;
  @Nullable
  public String fileName;

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UploadFeedbackParams)) {
      return false;
    }
    UploadFeedbackParams other = (UploadFeedbackParams) o;
    if (!Objects.equals(feedbackMessage, other.feedbackMessage)) {
      return false;
    }
    if (!Objects.equals(photoInputStream, other.photoInputStream)) {
      return false;
    }
    if (mimeType != other.mimeType) {
      return false;
    }
    if (!Objects.equals(fileName, other.fileName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = feedbackMessage.hashCode();
    result = result * 31 + (photoInputStream != null ? photoInputStream.hashCode() : 0);
    result = result * 31 + (mimeType != null ? mimeType.hashCode() : 0);
    result = result * 31 + (fileName != null ? fileName.hashCode() : 0);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("UploadFeedbackParams(feedbackMessage=")
        .append(feedbackMessage)
        .append(", photoInputStream=")
        .append(photoInputStream)
        .append(", mimeType=")
        .append(mimeType)
        .append(", fileName=")
        .append(fileName)
        .append(')')
        .toString();
  }
}
