/*
 * Holds the full view of one event as Gson reads it from JSON: text, timing, location, media,
 * organizer, schedule, origin and contact details, visibility and creation time. Compared with
 * Event, the item type of EventPage, it adds nullable address, organizer, origin and contact
 * fields, and makes durationMinutes a nullable Integer. It also holds media as MediaReadModel.
 * Only getters are exposed, so values are read, not changed, once filled. equals, hashCode and
 * toString all walk the same fifteen fields in declaration order, which keeps equal objects on
 * equal hashes.
 */
package app.event.dto;

import account.preferences.api.ContactInformation;
import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventDetail {
  @SerializedName(value = "address") @Nullable private String address;
  @SerializedName(value = "description") @NotNull private String description;
  /**
   * Nullable here, unlike the int in Event, so a duration missing from the JSON stays null instead
   * of becoming 0.
   */
  @SerializedName(value = "durationMinutes") @Nullable private Integer durationMinutes;
  @SerializedName(value = "facilities") @NotNull private List<Facility> facilities;
  @SerializedName(value = "id") private int id;
  @SerializedName(value = "location") @NotNull private Location2 location;
  /**
   * May be null, so callers must check before iterating. A null list and an empty list are not
   * equal under equals.
   */
  @SerializedName(value = "media") @Nullable private List<MediaReadModel> media;
  @SerializedName(value = "name") @NotNull private String name;
  @SerializedName(value = "organizer") @Nullable private OrganizerReadModel organizer;
  @SerializedName(value = "startTime") @NotNull private String startTime;
  @SerializedName(value = "schedule") @NotNull private EventSchedule schedule;
  @SerializedName(value = "originInformation") @Nullable
  private OriginInformation originInformation;
  @SerializedName(value = "contactInformation") @Nullable
  private ContactInformation contactInformation;
  @SerializedName(value = "visibility") @NotNull private String visibility;
  /**
   * createdAt, like startTime, is kept as a raw string; nothing here parses or checks its format.
   */
  @SerializedName(value = "createdAt") @NotNull private String createdAt;

  public final @Nullable String getAddress() {
    return address;
  }

  public final @Nullable ContactInformation getContactInformation() {
    return contactInformation;
  }

  public final @NotNull String getCreatedAt() {
    return createdAt;
  }

  public final @NotNull String getDescription() {
    return description;
  }

  public final @Nullable Integer getDurationMinutes() {
    return durationMinutes;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof EventDetail)) return false;
    EventDetail other = (EventDetail) o;
    if (!Intrinsics.areEqual(address, other.address)) return false;
    if (!Intrinsics.areEqual(description, other.description)) return false;
    // Intrinsics.areEqual returns true when both sides are null, so two details that both lack a
    // duration still match on this field.
    if (!Intrinsics.areEqual(durationMinutes, other.durationMinutes)) return false;
    if (!Intrinsics.areEqual(facilities, other.facilities)) return false;
    if (id != other.id) return false;
    if (!Intrinsics.areEqual(location, other.location)) return false;
    if (!Intrinsics.areEqual(media, other.media)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(organizer, other.organizer)) return false;
    if (!Intrinsics.areEqual(startTime, other.startTime)) return false;
    if (!Intrinsics.areEqual(schedule, other.schedule)) return false;
    if (!Intrinsics.areEqual(originInformation, other.originInformation)) return false;
    if (!Intrinsics.areEqual(contactInformation, other.contactInformation)) return false;
    if (!Intrinsics.areEqual(visibility, other.visibility)) return false;
    if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
    return true;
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

  @Override public int hashCode() {
    // Each nullable field adds 0 when null. Non-null fields are folded in declaration order with
    // the multiplier 31, some through StringUtils helpers that take the running total.
    int result = address == null ? 0 : address.hashCode();
    result = StringUtils.hashStringAndMultiply(description, result * 31, 31);
    // Integer.hashCode is the value itself, so a duration of 90 adds exactly 90 here.
    result = result + (durationMinutes == null ? 0 : durationMinutes.hashCode());
    result = StringUtils.hashListAndMultiply(facilities, result * 31, 31);
    result = result + id;
    result = result * 31 + location.hashCode();
    result = result * 31 + (media == null ? 0 : media.hashCode());
    result = StringUtils.hashStringAndMultiply(name, result * 31, 31);
    result = result + (organizer == null ? 0 : organizer.hashCode());
    result = StringUtils.hashStringAndMultiply(startTime, result * 31, 31);
    result = result + schedule.hashCode();
    result = result * 31 + (originInformation == null ? 0 : originInformation.hashCode());
    result = result * 31 + (contactInformation == null ? 0 : contactInformation.hashCode());
    result = StringUtils.hashStringAndMultiply(visibility, result * 31, 31);
    result = result + createdAt.hashCode();
    return result;
  }

  public final @Nullable List<MediaReadModel> getMedia() {
    return media;
  }

  public final @NotNull String getName() {
    return name;
  }

  public final @Nullable OrganizerReadModel getOrganizer() {
    return organizer;
  }

  public final @Nullable OriginInformation getOriginInformation() {
    return originInformation;
  }

  public final @NotNull EventSchedule getSchedule() {
    return schedule;
  }

  public final @NotNull String getStartTime() {
    return startTime;
  }

  public final @NotNull String getVisibility() {
    return visibility;
  }

  @Override public @NotNull String toString() {
    // createdAt and the closing parenthesis go to a StringUtils helper that finishes the text.
    return StringUtils.appendStringCharToString(
        StringUtils.newBuilderWith("EventDetail(address=").append(address)
            .append(", description=")
            .append(description)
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
            .append(", organizer=")
            .append(organizer)
            .append(", startTime=")
            .append(startTime)
            .append(", schedule=")
            .append(schedule)
            .append(", originInformation=")
            .append(originInformation)
            .append(", contactInformation=")
            .append(contactInformation)
            .append(", visibility=")
            .append(visibility)
            .append(", createdAt="), createdAt, ')');
  }
}
