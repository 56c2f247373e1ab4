/*
 * Immutable request body for creating a place, which Gson writes to JSON under the SerializedName
 * keys; it is also Serializable. Unlike the event request, it carries a category and a list of
 * facilities instead of a start time and a duration. Its visibility is an ActivityVisibility
 * rather than text and is exposed through the only getter. equals, hashCode and toString cover all
 * nine fields.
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

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;

import app.util.text.StringUtils;

public final class CreatePlaceRequest implements Serializable {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("description")
    @NotNull
    private final String description;

    @SerializedName("category")
    @NotNull
    private final String category;

    /**
     * Equality compares this list element by element in order, so the same facilities in another
     * order make two requests unequal.
     */
    @SerializedName("facilities")
    @NotNull
    private final List<String> facilities;

    @SerializedName("media")
    @NotNull
    private final List<Media> media;

    @SerializedName("location")
    @NotNull
    private final Location2 location;

    @SerializedName("organizer")
    @Nullable
    private final SaveOrganizerDto organizer;

    @SerializedName("contactInformation")
    @Nullable
    private final ContactInformation contactInformation;

    @SerializedName("visibility")
    @NotNull
    private final ActivityVisibility visibility;

    /**
     * References are kept as passed, with no copy or check, so later changes to the caller's lists
     * show through here.
     */
    public CreatePlaceRequest(@NotNull String name, @NotNull String description, @NotNull String category, @NotNull List<String> facilities, @NotNull List<Media> media, @NotNull Location2 location, @Nullable SaveOrganizerDto organizer, @Nullable ContactInformation contactInformation, @NotNull ActivityVisibility visibility) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.facilities = facilities;
        this.media = media;
        this.location = location;
        this.organizer = organizer;
        this.contactInformation = contactInformation;
        this.visibility = visibility;
    }

    @NotNull
    public final ActivityVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public boolean equals(@Nullable Object v) {
        if (this == v) {
            return true;
        }

        if (!(v instanceof CreatePlaceRequest)) {
            return false;
        } else {
            CreatePlaceRequest other = (CreatePlaceRequest) v;

            // Fields are compared in declaration order, returning false at the first mismatch;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, other.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facilities, other.facilities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, other.media)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, other.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.organizer, other.organizer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactInformation, other.contactInformation)) {
                return false;
            } else {
                // visibility is compared with ==, by reference rather than through equals.
                return this.visibility == other.visibility;
            }
        }
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the event request, over this field order. Name, location and
        // visibility must be non-null, because a null here throws NullPointerException.
        int result = this.name.hashCode() * 31;
        result = StringUtils.hashStringAndMultiply(this.description, result, 31);
        result = StringUtils.hashStringAndMultiply(this.category, result, 31);
        // Facilities and then media are folded in separate steps, so swapping the contents of the
        // two lists changes the hash.
        result = StringUtils.hashListAndMultiply(this.facilities, result, 31);
        result = StringUtils.hashListAndMultiply(this.media, result, 31);
        result = (this.location.hashCode() + result) * 31;
        // Worked number: with result 10 and a null organizer, this gives (10 + 0) * 31 = 310.
        result = (result + (this.organizer == null ? 0 : this.organizer.hashCode())) * 31;
        result = (result + (this.contactInformation != null ? this.contactInformation.hashCode() : 0)) * 31;
        // visibility.hashCode() is added last, without a further multiply.
        return this.visibility.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CreatePlaceRequest(name=").append(this.name).append(", description=");
        stringBuilder.append(this.description).append(", ");
        stringBuilder.append("category=").append(this.category);
        stringBuilder.append(", ").append("facilities=").append(this.facilities).append(", media=");
        stringBuilder.append(this.media).append(", location=").append(this.location).append(", ");
        // The organizer is labelled saveOrganizerDto in this text, although its JSON key is
        // organizer.
        stringBuilder.append("saveOrganizerDto=").append(this.organizer).append(", contactInformation=");
        stringBuilder.append(this.contactInformation).append(", visibility=");
        stringBuilder.append(this.visibility).append(')');
        return stringBuilder.toString();
    }
}
