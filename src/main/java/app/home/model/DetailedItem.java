/*
 * Serializable model of one home-list entry, holding its kind, display text, image, location,
 * facilities, dates, visibility, rating and tags. Identity is the numeric id alone: equals and
 * hashCode ignore every other field, so two items with the same id count as one in sets, maps and
 * list lookups even if their contents differ. getSize gives the view type that adapters use to
 * pick a cell. The activities adapter reads the type, title, description, isRecurring, facilities
 * and activityVisibility when binding.
 */
package app.home.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.List;

import app.activities.search.FacilityType;
import app.event.dto.AverageRating;
import app.thingstodo.model.ThingsToDoTag;
import app.ui.base.IntProvider;
import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class DetailedItem implements IntProvider, Serializable {
    @NotNull
    public final ActivityKind type;
    /**
     * The only field that equality and hashing look at.
     */
    public final int id;
    @NotNull
    public final String title;
    /**
     * May be null; the adapter shows it as given for non-event items.
     */
    @Nullable
    public final String description;
    @Nullable
    public final String imageUrl;
    public final double distanceToLocation;
    @NotNull
    public final List<FacilityType> facilities;
    @NotNull
    public final LocationResponse location;
    public final int placeholderResId;
    @Nullable
    public final OffsetDateTime expirationDate;
    @Nullable
    public final OffsetDateTime startDate;
    @Nullable
    public final OffsetDateTime createdAt;
    /**
     * Null when its mask bit is set; passed with the relative date text to the event description.
     */
    @Nullable
    public final Boolean isRecurring;
    /**
     * Only PRIVATE on an EVENT in the MY_ACTIVITIES section shows the private indicator.
     */
    @Nullable
    public final ActivityVisibility activityVisibility;
    @Nullable
    public final AverageRating averageRating;
    /**
     * Set to the empty list rather than null when its mask bit is set; an explicit null passed
     * with the bit clear is kept.
     */
    @Nullable
    public final List<ThingsToDoTag> tags;

    // The mask marks which of the optional arguments fall back to their defaults.
    public DetailedItem(ActivityKind type, int id, String title, String description, String imageUrl, double distanceToLocation, List<FacilityType> facilities, LocationResponse location, int placeholderResId, OffsetDateTime expirationDate, OffsetDateTime startDate, OffsetDateTime createdAt, Boolean isRecurring, ActivityVisibility activityVisibility, AverageRating averageRating, List<ThingsToDoTag> tags, int mask) {
        // Only bits 0x200 to 0x8000 are read, so lower bits change nothing. Mask 0x8200, for
        // example, sets expirationDate to null and tags to the empty list while every other
        // argument is kept.
        List tagsOrDefault = (mask & 0x8000) != 0 ? EmptyList.INSTANCE : tags;
        // type, title, facilities and location must be non-null, or these checks throw;
        // description and imageUrl may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(facilities, "facilities");
        Intrinsics.checkNotNullParameter(location, "location");
        OffsetDateTime expirationDateOrDefault = (mask & 0x200) != 0 ? null : expirationDate;
        OffsetDateTime startDateOrDefault = (mask & 0x400) != 0 ? null : startDate;
        OffsetDateTime createdAtOrDefault = (mask & 0x800) != 0 ? null : createdAt;
        Boolean isRecurringOrDefault = (mask & 0x1000) != 0 ? null : isRecurring;
        ActivityVisibility activityVisibilityOrDefault = (mask & 0x2000) != 0 ? null : activityVisibility;
        // Same rule as the lines above with the test reversed: a clear bit keeps averageRating.
        AverageRating averageRatingOrDefault = (mask & 0x4000) == 0 ? averageRating : null;
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.distanceToLocation = distanceToLocation;
        this.facilities = facilities;
        this.location = location;
        this.placeholderResId = placeholderResId;
        this.expirationDate = expirationDateOrDefault;
        this.startDate = startDateOrDefault;
        this.createdAt = createdAtOrDefault;
        this.isRecurring = isRecurringOrDefault;
        this.activityVisibility = activityVisibilityOrDefault;
        this.averageRating = averageRatingOrDefault;
        this.tags = tagsOrDefault;
    }

    /**
     * The view type of this item's cell, as the activity cell adapters tell them apart: 1 for a
     * route, 2 for a place or an event.
     */
    @Override
    public int getSize() {
        return this.type == ActivityKind.ROUTE ? 1 : 2;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // An item equals any other DetailedItem with the same id, even one of another type or
        // title. Anything else, including null, is unequal.
        return other instanceof DetailedItem && this.id == ((DetailedItem) other).id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, matching equals: id 42 hashes to 42.
        return this.id;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field in declaration order.
        StringBuilder o = StringUtils.newBuilder("DetailedItem(type=");
        o.append(this.type);
        o.append(", id=");
        o.append(this.id);
        o.append(", title=");
        o.append(this.title);
        o.append(", description=");
        o.append(this.description);
        o.append(", imageUrl=");
        o.append(this.imageUrl);
        o.append(", distanceToLocation=");
        o.append(this.distanceToLocation);
        o.append(", facilities=");
        o.append(this.facilities);
        o.append(", location=");
        o.append(this.location);
        o.append(", placeholderResId=");
        o.append(this.placeholderResId);
        o.append(", expirationDate=");
        o.append(this.expirationDate);
        o.append(", startDate=");
        o.append(this.startDate);
        o.append(", createdAt=");
        o.append(this.createdAt);
        o.append(", isRecurring=");
        o.append(this.isRecurring);
        o.append(", activityVisibility=");
        o.append(this.activityVisibility);
        o.append(", averageRating=");
        o.append(this.averageRating);
        o.append(", tags=");
        return StringUtils.appendAndClose(o, this.tags, ')');
    }
}
