/*
 * Search response holding up to three result pages (events, places and routes), each of which may
 * be absent. Gson fills them through the empty constructor, so a key missing from the JSON leaves
 * that page null, and callers must check each getter's result before using it. Equality and
 * hashing treat nulls consistently, so two empty responses compare equal and both hash to 0.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NearbyActivitiesResponse {

    @SerializedName("eventBasicReadModelPage")
    @Nullable
    private EventPage eventBasicReadModelPage;

    @SerializedName("placeBasicReadModelPage")
    @Nullable
    private PlaceBasicReadModelPage placeBasicReadModelPage;

    @SerializedName("routesSearchResponse")
    @Nullable
    private RoutesSearchResponse routesSearchResponse;

    /**
     * Gson calls this constructor and then assigns the three fields.
     */
    public NearbyActivitiesResponse() {
    }

    @Nullable
    public final EventPage getEventBasicReadModelPage() {
        return this.eventBasicReadModelPage;
    }

    @Nullable
    public final PlaceBasicReadModelPage getPlaceBasicReadModelPage() {
        return this.placeBasicReadModelPage;
    }

    @Nullable
    public final RoutesSearchResponse getRoutesSearchResponse() {
        return this.routesSearchResponse;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NearbyActivitiesResponse)) {
            return false;
        } else {
            NearbyActivitiesResponse other = (NearbyActivitiesResponse) o;
            // Comparisons are null-safe, so a response holding only an event page equals another
            // only if that one also lacks place and route pages.
            if (!Intrinsics.areEqual(this.eventBasicReadModelPage, other.eventBasicReadModelPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeBasicReadModelPage, other.placeBasicReadModelPage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.routesSearchResponse, other.routesSearchResponse);
            }
        }
    }

    @Override
    public int hashCode() {
        // Three-term polynomial: event hash * 31^2 + place hash * 31 + routes hash, with 0 for
        // each null. Example: with only routes set, with hash r, the result is r.
        Object value = this.eventBasicReadModelPage;
        int lastHash = 0;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        int result = valueHash * 31;
        value = this.placeBasicReadModelPage;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.routesSearchResponse;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("NearbyActivitiesResponse(eventBasicReadModelPage=")).append(this.eventBasicReadModelPage).append(", placeBasicReadModelPage=").append(this.placeBasicReadModelPage).append(", routesSearchResponse=").append(this.routesSearchResponse);
        builder.append(')');
        return builder.toString();
    }
}
