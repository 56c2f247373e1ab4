/*
 * Wraps one date-time value that Gson reads as a plain string from the "dateTime" key; no parsing
 * happens here.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZoneDateTime {
  @SerializedName(value = "dateTime") @NotNull private String dateTime;

  public final @NotNull String getDateTime() {
    return dateTime;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof ZoneDateTime)) return false;
    ZoneDateTime other = (ZoneDateTime) o;
    // Equality is plain string comparison, so the same instant written two ways, such as ending in
    // Z or in +00:00, counts as different.
    if (!Intrinsics.areEqual(dateTime, other.dateTime)) return false;
    return true;
  }

  @Override public int hashCode() {
    int result = dateTime.hashCode();
    return result;
  }

  @Override public @NotNull String toString() {
    return StringUtils.appendStringCharToString(
        StringUtils.newBuilderWith("ZoneDateTime(dateTime="), dateTime, ')');
  }
}
