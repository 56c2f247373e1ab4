/*
 * An immutable, parcelable snapshot of an existing event, read from CreateEventFragment's args to
 * prefill the form and later submit the edit. The parcel format is positional: writeToParcel
 * writes id, title, description, location name, location, start time, a count-prefixed media list,
 * the visibility name, organizer name and web link, and ParcelCreator reads them back in the same
 * order, so the two must change together. equals, hashCode and toString cover all ten fields.
 */
package uk.co.norralio.getoutside.features.createActivity.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.dto.Media;
import app.createactivity.CreateActivityOutcome;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Edit event
 *
 * @property title
 * @property description
 * @property locationReadableName
 * @property location
 * @property startTime
 * @property userMedia
 */
@Metadata
@Parcelize
public final class EditEventUiModel implements CreateActivityOutcome, Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcelable machinery uses this CREATOR to rebuild instances from a parcel.
     */
    @NotNull
    public static final Creator<EditEventUiModel> CREATOR = new ParcelCreator();
    @NotNull
    public final String description;
    @NotNull
    public final String id;
    @NotNull
    public final LocationResponse location;
    @NotNull
    public final String locationReadableName;
    @Nullable
    public final String organizerName;
    @NotNull
    public final OffsetDateTime startTime;
    @NotNull
    public final String title;
    /**
     * The event's current media; onReady passes it unchanged to editEvent when no new photo is
     * chosen.
     */
    @NotNull
    public final List<Media> userMedia;
    @NotNull
    public final ActivityVisibility visibility;
    @Nullable
    public final String webLink;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    private static final class ParcelCreator implements Creator<EditEventUiModel> {

        @Override
        public EditEventUiModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four leading strings are, in order, id, title, description and location name,
            // matching the first four writes.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // Location and start time travel as Serializable objects and are cast back, so both
            // stored classes must stay serializable.
            LocationResponse locationResponse = (LocationResponse) parcel.readSerializable();
            OffsetDateTime startTime = (OffsetDateTime) parcel.readSerializable();
            // The media list is read as a count followed by that many serialized items; a count of
            // 0 gives an empty list, and a negative count makes new ArrayList throw
            // IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i2 = 0; i2 != readInt; i2++) {
                arrayList.add(parcel.readSerializable());
            }
            // Visibility is restored by name with valueOf, which throws for a null or unknown
            // name; the last two reads are the nullable organizer name and web link. A null in any
            // of the first four strings fails the constructor's not-null checks.
            return new EditEventUiModel(readString, readString2, readString3, readString4, locationResponse, startTime, arrayList, ActivityVisibility.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public EditEventUiModel[] newArray(int i2) {
            // Creates an empty array of the requested size for Parcelable array reads.
            return new EditEventUiModel[i2];
        }
    }

    public EditEventUiModel(@NotNull String id, @NotNull String title, @NotNull String description, @NotNull String locationReadableName, @NotNull LocationResponse location, @NotNull OffsetDateTime startTime, @NotNull List<Media> userMedia, @NotNull ActivityVisibility visibility, @Nullable String organizerName, @Nullable String webLink) {
        // Every field except organizerName and webLink is required; a null throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(locationReadableName, "locationReadableName");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(userMedia, "userMedia");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        this.id = id;
        this.title = title;
        this.description = description;
        this.locationReadableName = locationReadableName;
        this.location = location;
        this.startTime = startTime;
        this.userMedia = userMedia;
        this.visibility = visibility;
        this.organizerName = organizerName;
        this.webLink = webLink;
    }

    @NotNull
    public final List<Media> getUserMedia() {
        return this.userMedia;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEventUiModel)) {
            return false;
        }
        EditEventUiModel editEventUiModel = (EditEventUiModel) obj;
        if (!Intrinsics.areEqual(this.id, editEventUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, editEventUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, editEventUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationReadableName, editEventUiModel.locationReadableName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, editEventUiModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, editEventUiModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userMedia, editEventUiModel.userMedia)) {
            return false;
        }
        // Visibility is an enum, so identity comparison is enough.
        if (this.visibility != editEventUiModel.visibility) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two models that both lack an organizer
        // name or a web link still match on that field.
        if (!Intrinsics.areEqual(this.organizerName, editEventUiModel.organizerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webLink, editEventUiModel.webLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in field order that wraps on overflow: for example, id hash 1 and title
        // hash 2 give 31 after the first step and (2 + 31) * 31 = 1023 after the second. A null
        // organizer name or web link adds 0.
        int result = this.id.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.locationReadableName.hashCode() + result) * 31;
        result = (this.location.hashCode() + result) * 31;
        result = (this.startTime.hashCode() + result) * 31;
        result = (this.userMedia.hashCode() + result) * 31;
        result = (this.visibility.hashCode() + result) * 31;
        String organizerName = this.organizerName;
        result = (result + (organizerName == null ? 0 : organizerName.hashCode())) * 31;
        String webLink = this.webLink;
        return result + (webLink != null ? webLink.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("EditEventUiModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", locationReadableName=");
        builder.append(this.locationReadableName);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", userMedia=");
        builder.append(this.userMedia);
        builder.append(", visibility=");
        builder.append(this.visibility);
        builder.append(", organizerName=");
        builder.append((Object) this.organizerName);
        builder.append(", webLink=");
        builder.append((Object) this.webLink);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.locationReadableName);
        parcel.writeSerializable(this.location);
        parcel.writeSerializable(this.startTime);
        List<Media> list = this.userMedia;
        // The size is written before the items, so the reader knows how many serialized Media
        // objects follow.
        parcel.writeInt(list.size());
        for (Media media : list) {
            parcel.writeSerializable(media);
        }
        // Visibility is stored by enum name, so the reader's valueOf needs the same constant name
        // to exist.
        parcel.writeString(this.visibility.name());
        parcel.writeString(this.organizerName);
        parcel.writeString(this.webLink);
    }
}
