/*
 * Describes one occurrence of an event as a required start plus an optional end and an optional
 * duration, each read by Gson from JSON.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventInstance {
  @SerializedName(value = "durationMinutes") @Nullable private Integer durationMinutes;
  /**
   * End and duration are separate nullable fields. Nothing here derives one from the other or
   * checks that they agree with the start.
   */
  @SerializedName(value = "endDateTime") @Nullable private ZoneDateTime endDateTime;
  @SerializedName(value = "startDateTime") @NotNull private ZoneDateTime startDateTime;

  public final @Nullable Integer getDurationMinutes() {
    return durationMinutes;
  }

  public final @Nullable ZoneDateTime getEndDateTime() {
    return endDateTime;
  }

  public final @NotNull ZoneDateTime getStartDateTime() {
    return startDateTime;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof EventInstance)) return false;
    EventInstance other = (EventInstance) o;
    if (!Intrinsics.areEqual(durationMinutes, other.durationMinutes)) return false;
    if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;
    if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Each null adds 0. With only a start set, the hash runs 0, then 0*31+0 = 0, then 0*31 plus
    // the start hash, so it equals startDateTime.hashCode().
    int result = durationMinutes == null ? 0 : durationMinutes.hashCode();
    result = result * 31 + (endDateTime == null ? 0 : endDateTime.hashCode());
    result = result * 31 + startDateTime.hashCode();
    return result;
  }

  @Override public @NotNull String toString() {
    return
        StringUtils.newBuilderWith("EventInstance(durationMinutes=").append(durationMinutes)
            .append(", endDateTime=")
            .append(endDateTime)
            .append(", startDateTime=")
            .append(startDateTime)
            .append(')')
            .toString();
  }
}
