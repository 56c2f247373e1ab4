/*
 * Immutable request body for creating an event, which Gson maps to JSON through the SerializedName
 * keys; it is also Serializable. Value equality and hashing cover all nine fields, so two requests
 * built from the same inputs compare equal and hash alike. toString prints every field for
 * debugging.
 */
package app.activities.create;

import account.preferences.api.ContactInformation;
import app.event.dto.Location2;
import app.event.dto.Media;
import app.event.dto.SaveOrganizerDto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class CreateEventRequest implements Serializable {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("description")
    @NotNull
    private final String description;

    /**
     * Kept as a String, so Gson writes it as a JSON string rather than a number.
     */
    @SerializedName("durationMinutes")
    @NotNull
    private final String durationMinutes;

    @SerializedName("media")
    @NotNull
    private final List<Media> media;

    @SerializedName("location")
    @NotNull
    private final Location2 location;

    @SerializedName("startTime")
    @NotNull
    private final String startTime;

    /**
     * Organizer and contact information are the only nullable fields, and equals, hashCode and
     * toString each accept them being null.
     */
    @SerializedName("organizer")
    @Nullable
    private final SaveOrganizerDto organizer;

    @SerializedName("contactInformation")
    @Nullable
    private final ContactInformation contactInformation;

    @SerializedName("visibility")
    @NotNull
    private final String visibility;

    /**
     * Stores the references as given, with no copy or check, so a media list the caller changes
     * later changes this request too.
     */
    public CreateEventRequest(@NotNull String name, @NotNull String description, @NotNull String durationMinutes, @NotNull List<Media> media, @NotNull Location2 location, @NotNull String startTime, @Nullable SaveOrganizerDto organizer, @Nullable ContactInformation contactInformation, @NotNull String visibility) {
        this.name = name;
        this.description = description;
        this.durationMinutes = durationMinutes;
        this.media = media;
        this.location = location;
        this.startTime = startTime;
        this.organizer = organizer;
        this.contactInformation = contactInformation;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(@Nullable Object v) {
        if (this == v) {
            return true;
        }

        if (!(v instanceof CreateEventRequest)) {
            return false;
        } else {
            CreateEventRequest other = (CreateEventRequest) v;

            // Fields are compared in declaration order, and the first mismatch returns false;
            // Intrinsics.areEqual is null-safe and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.durationMinutes, other.durationMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, other.media)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, other.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.organizer, other.organizer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactInformation, other.contactInformation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visibility, other.visibility);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value with multiplier 31, starting from name. Name,
        // location and visibility are dereferenced directly, so they must be non-null as
        // annotated, or this throws NullPointerException.
        int result = this.name.hashCode() * 31;
        result = StringUtils.hashStringAndMultiply(this.description, result, 31);
        result = StringUtils.hashStringAndMultiply(this.durationMinutes, result, 31);
        result = StringUtils.hashListAndMultiply(this.media, result, 31);
        // Worked number: with result 2 and a location hash of 5, this gives (5 + 2) * 31 = 217.
        result = (this.location.hashCode() + result) * 31;
        result = StringUtils.hashStringAndMultiply(this.startTime, result, 31);
        // A null organizer or null contact information adds 0 before the multiply, so the hash
        // stays defined for the nullable fields.
        result = (result + (this.organizer == null ? 0 : this.organizer.hashCode())) * 31;
        result = (result + (this.contactInformation != null ? this.contactInformation.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply.
        return this.visibility.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CreateEventRequest(name=").append(this.name).append(", description=");
        stringBuilder.append(this.description).append(", ");
        stringBuilder.append("durationMinutes=").append(this.durationMinutes);
        stringBuilder.append(", media=").append(this.media).append(", location=").append(this.location);
        stringBuilder.append(", ");
        stringBuilder.append("startTime=").append(this.startTime);
        stringBuilder.append(", ");
        // The organizer prints under the label saveOrganizerDto, while its JSON key is organizer.
        stringBuilder.append("saveOrganizerDto=").append(this.organizer).append(", contactInformation=");
        stringBuilder.append(this.contactInformation).append(", visibility=");
        stringBuilder.append(this.visibility).append(')');
        return stringBuilder.toString();
    }
}
