/*
 * Describes one thumbnail image by its URL and its height and width as read by Gson; only the URL
 * has a getter.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Thumbnail implements Serializable {
  @SerializedName(value = "height") private int height;
  @SerializedName(value = "url") @NotNull private String url;
  @SerializedName(value = "width") private int width;

  public final @NotNull String getUrl() {
    return url;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof Thumbnail)) return false;
    Thumbnail other = (Thumbnail) o;
    if (height != other.height) return false;
    if (!Intrinsics.areEqual(url, other.url)) return false;
    if (width != other.width) return false;
    return true;
  }

  @Override public int hashCode() {
    // Folds height, URL and width in that order, so swapping the two sizes usually changes the
    // hash, for example 100 by 200 against 200 by 100.
    int result = height;
    result = StringUtils.hashStringAndMultiply(url, result * 31, 31);
    result = result + width;
    return result;
  }

  @Override public @NotNull String toString() {
    // The width and the closing parenthesis go to a StringUtils helper that completes the text.
    return StringUtils.appendIntCharToString(
        StringUtils.newBuilderWith("Thumbnail(height=").append(height)
            .append(", url=")
            .append(url)
            .append(", width="), width, ')');
  }
}
