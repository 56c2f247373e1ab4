/*
 * Wraps one page of events whose list Gson reads from the "content" key; when the key is absent
 * the list stays null.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventPage {
  @SerializedName(value = "content") @Nullable private List<Event> content;

  public final @Nullable List<Event> getContent() {
    return content;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof EventPage)) return false;
    EventPage other = (EventPage) o;
    if (!Intrinsics.areEqual(content, other.content)) return false;
    return true;
  }

  @Override public int hashCode() {
    // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the two
    // cases differ here just as equals tells them apart.
    return content == null ? 0 : content.hashCode();
  }

  @Override public @NotNull String toString() {
    // The printed label is EventBasicReadModelPage, not the class name, which matters to anyone
    // searching logs for this output.
    return StringUtils.appendListChar(
        StringUtils.newBuilderWith("EventBasicReadModelPage(content="), content, ')');
  }
}
