/*
 * Carries one event as Gson reads it from JSON, including a distance and a recurring flag, and
 * exposes it through read-only getters. There are no setters or constructor, so the fields are
 * filled only through reflection such as Gson's. equals, hashCode and toString each cover all ten
 * fields in the same order, so two events read from identical JSON compare equal and hash alike.
 * The class is Serializable, so the objects held in its lists and location must also be
 * serializable at runtime for Java serialization to succeed.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Event implements Serializable {
  /**
   * The only reference field that may be null; equals and hashCode both handle the null case, and
   * hashCode counts it as 0.
   */
  @SerializedName(value = "cost") @Nullable private String cost;
  @SerializedName(value = "durationMinutes") private int durationMinutes;
  @SerializedName(value = "facilities") @NotNull private List<Facility> facilities;
  @SerializedName(value = "id") private int id;
  @SerializedName(value = "location") @NotNull private Location2 location;
  @SerializedName(value = "media") @NotNull private List<Media> media;
  @SerializedName(value = "name") @NotNull private String name;
  @SerializedName(value = "startTime") @NotNull private String startTime;
  @SerializedName(value = "distance") private double distance;
  @SerializedName(value = "isRecurring") private boolean recurring;

  public final double getDistance() {
    return distance;
  }

  public final int getDurationMinutes() {
    return durationMinutes;
  }

  public final @NotNull List<Facility> getFacilities() {
    return facilities;
  }

  public final int getId() {
    return id;
  }

  public final @NotNull Location2 getLocation() {
    return location;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof Event)) return false;
    Event other = (Event) o;
    if (!Intrinsics.areEqual(cost, other.cost)) return false;
    if (durationMinutes != other.durationMinutes) return false;
    if (!Intrinsics.areEqual(facilities, other.facilities)) return false;
    if (id != other.id) return false;
    if (!Intrinsics.areEqual(location, other.location)) return false;
    if (!Intrinsics.areEqual(media, other.media)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(startTime, other.startTime)) return false;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // the Double.hashCode used below, where plain == would not.
    if (Double.compare(distance, other.distance) != 0) return false;
    if (recurring != other.recurring) return false;
    return true;
  }

  public final @NotNull List<Media> getMedia() {
    return media;
  }

  public final @NotNull String getName() {
    return name;
  }

  public final @NotNull String getStartTime() {
    return startTime;
  }

  @Override public int hashCode() {
    // Starts from 0 when cost is null. The rest of the fields are then folded in declaration order
    // with the multiplier 31, and some steps hand the running total and 31 to StringUtils helpers.
    int result = cost == null ? 0 : cost.hashCode();
    result = result * 31 + durationMinutes;
    result = StringUtils.hashListAndMultiply(facilities, result * 31, 31);
    result = result + id;
    result = result * 31 + location.hashCode();
    result = StringUtils.hashListAndMultiply(media, result * 31, 31);
    result = StringUtils.hashStringAndMultiply(name, result, 31);
    result = StringUtils.hashStringAndMultiply(startTime, result, 31);
    result = result + Double.hashCode(distance);
    result = result * 31 + (recurring ? 1 : 0);
    return result;
  }

  public final boolean isRecurring() {
    return recurring;
  }

  @Override public @NotNull String toString() {
    // The recurring flag and the closing parenthesis go to a StringUtils helper that finishes the
    // text, instead of being appended in the chain.
    return StringUtils.appendBooleanChar(
        StringUtils.newBuilderWith("Event(cost=").append(cost)
            .append(", durationMinutes=")
            .append(durationMinutes)
            .append(", facilities=")
            .append(facilities)
            .append(", id=")
            .append(id)
            .append(", location=")
            .append(location)
            .append(", media=")
            .append(media)
            .append(", name=")
            .append(name)
            .append(", startTime=")
            .append(startTime)
            .append(", distance=")
            .append(distance)
            .append(", isRecurring="), recurring, ')');
  }
}
