/*
 * Search request for nearby activities. It combines location filters (a bounding box, or a
 * distance around a point), paging, and category, facility, activity type, text and start-time
 * filters. All fields are final and set once through the constructor, whose bit mask lets a caller
 * null out any optional argument. Equality, hashing and toString cover all eleven fields, so two
 * requests built from equal values compare equal.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NearbyActivitiesRequest {
    @SerializedName("bboxLocationQuery")
    @Nullable
    private final BboxLocationQuery bboxLocationQuery;

    @SerializedName("durationMax")
    @Nullable
    private final Long durationMax;

    @SerializedName("nearbyLocationQuery")
    @Nullable
    private final NearbyLocationQuery nearbyLocationQuery;

    /**
     * This is the only non-null field: no bit of defaults clears it, and hashCode dereferences it
     * directly.
     */
    @SerializedName("pageParameters")
    @NotNull
    private final PageParameters pageParameters;

    /**
     * Written as category, while the list below is written as categories; both can be present
     * together.
     */
    @SerializedName("category")
    @Nullable
    private final String placeCategory;

    @SerializedName("categories")
    @Nullable
    private final List<String> placeCategories;

    @SerializedName("facilities")
    @Nullable
    private final List<String> facilities;

    @SerializedName("activityType")
    @Nullable
    private final String activityType;

    @SerializedName("text")
    @Nullable
    private final String text;

    @SerializedName("startTimeFrom")
    @Nullable
    private final String startTimeFrom;
    @SerializedName("startTimeTo")
    @Nullable
    private final String startTimeTo;

    // Each set bit of defaults replaces its parameter with null.
    public NearbyActivitiesRequest(BboxLocationQuery bboxLocationQuery, Long durationMax, NearbyLocationQuery nearbyLocationQuery, PageParameters pageParameters, String placeCategory, List placeCategories, List facilities, String activityType, String text, String startTimeFrom, String startTimeTo, int defaults) {
        super();
        // Bit values map to parameters in this order: 1 bbox, 2 durationMax, 4
        // nearbyLocationQuery, 16 placeCategory, 32 placeCategories, 64 facilities, 128
        // activityType, 256 text, 512 startTimeFrom, 1024 startTimeTo. Value 8 matches no check,
        // so pageParameters is always kept. Example: defaults 17 (1 + 16) nulls bboxLocationQuery
        // and placeCategory and keeps the rest as passed.
        if ((defaults & 1) != 0) {
            bboxLocationQuery = (BboxLocationQuery) null;
        }

        if ((defaults & 2) != 0) {
            durationMax = (Long) null;
        }

        if ((defaults & 4) != 0) {
            nearbyLocationQuery = (NearbyLocationQuery) null;
        }

        if ((defaults & 16) != 0) {
            placeCategory = (String) null;
        }

        if ((defaults & 32) != 0) {
            placeCategories = (List) null;
        }

        if ((defaults & 64) != 0) {
            facilities = (List) null;
        }

        if ((defaults & 128) != 0) {
            activityType = (String) null;
        }

        if ((defaults & 256) != 0) {
            text = (String) null;
        }

        if ((defaults & 512) != 0) {
            startTimeFrom = (String) null;
        }

        if ((defaults & 1024) != 0) {
            startTimeTo = (String) null;
        }

        // Fields are assigned only after every flag has been applied, so a flagged argument is
        // never stored.
        this.bboxLocationQuery = bboxLocationQuery;
        this.durationMax = durationMax;
        this.nearbyLocationQuery = nearbyLocationQuery;
        this.pageParameters = pageParameters;
        this.placeCategory = placeCategory;
        this.placeCategories = placeCategories;
        this.facilities = facilities;
        this.activityType = activityType;
        this.text = text;
        this.startTimeFrom = startTimeFrom;
        this.startTimeTo = startTimeTo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NearbyActivitiesRequest)) {
            return false;
        } else {
            NearbyActivitiesRequest other = (NearbyActivitiesRequest) o;
            // Fields are compared in declaration order using null-safe equality, and the first
            // difference returns false.
            if (!Intrinsics.areEqual(this.bboxLocationQuery, other.bboxLocationQuery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.durationMax, other.durationMax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nearbyLocationQuery, other.nearbyLocationQuery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageParameters, other.pageParameters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeCategory, other.placeCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeCategories, other.placeCategories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facilities, other.facilities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityType, other.activityType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTimeFrom, other.startTimeFrom)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.startTimeTo, other.startTimeTo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Holds the startTimeTo hash, the final term, which is added after the last multiply.
        int lastHash = 0;
        // Uses the same 31-based polynomial as the other classes here: eleven terms in declaration
        // order, with 0 for each null. Example: if only pageParameters were set, with hash p,
        // every other term is 0 and the result is p multiplied by 31 seven times.
        Object value = this.bboxLocationQuery;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        int result = valueHash * 31;
        value = this.durationMax;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.nearbyLocationQuery;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        int withNearby = (result + valueHash) * 31;
        value = this.pageParameters;

        // pageParameters is hashed without a null check, matching its non-null field.
        int withPage = (withNearby + value.hashCode()) * 31;
        String text = this.placeCategory;
        if (text != null) {
            valueHash = text.hashCode();
        } else {
            valueHash = 0;
        }

        result = (withPage + valueHash) * 31;
        List list = this.placeCategories;
        if (list != null) {
            valueHash = list.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        list = this.facilities;
        if (list != null) {
            valueHash = list.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        text = this.activityType;
        if (text != null) {
            valueHash = text.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        text = this.text;
        if (text != null) {
            valueHash = text.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        text = this.startTimeFrom;
        if (text != null) {
            valueHash = text.hashCode();
        } else {
            valueHash = 0;
        }

        // valueHash still holds the startTimeFrom hash here, and startTimeTo goes into lastHash,
        // so both reach the final expression.
        text = this.startTimeTo;
        if (text != null) {
            lastHash = text.hashCode();
        }
        return (result + valueHash) * 31 + lastHash;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls shown as the text null.
        StringBuilder builder = (new StringBuilder("NearbyActivitiesRequest(bboxLocationQuery=")).append(this.bboxLocationQuery).append(", durationMax=").append(this.durationMax).append(", nearbyLocationQuery=").append(this.nearbyLocationQuery).append(", pageParameters=").append(this.pageParameters).append(", placeCategory=").append(this.placeCategory).append(", placeCategories=").append(this.placeCategories).append(", facilities=").append(this.facilities).append(", activityType=").append(this.activityType).append(", text=").append(this.text).append(", startTimeFrom=").append(this.startTimeFrom).append(", startTimeTo=").append(this.startTimeTo);
        builder.append(')');
        return builder.toString();
    }
}
