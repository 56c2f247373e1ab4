/*
 * Wraps a list of Route2 values that Gson reads from the "content" key; the list stays null when
 * the key is missing.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoutesSearchResponse {
  @SerializedName(value = "content") @Nullable private List<Route2> content;

  public final @Nullable List<Route2> getContent() {
    return content;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof RoutesSearchResponse)) return false;
    RoutesSearchResponse other = (RoutesSearchResponse) o;
    if (!Intrinsics.areEqual(content, other.content)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Returns 0 for a missing list and the List hash otherwise. This stays consistent with equals,
    // which treats two null lists as equal.
    return content == null ? 0 : content.hashCode();
  }

  @Override public @NotNull String toString() {
    return StringUtils.appendListChar(
        StringUtils.newBuilderWith("RoutesSearchResponse(content="), content, ')');
  }
}
