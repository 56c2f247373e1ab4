/*
 * Wraps a NearbyActivitiesRequest under the JSON key placeQuery, the place-search counterpart of
 * NearbyEventsRequest with the same filter fields. Equality, hashing and printing all defer to the
 * wrapped request.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @see NearbyActivitiesRequest
 */
public final class NearbyPlacesRequest {
    @SerializedName("placeQuery")
    @NotNull
    private final NearbyActivitiesRequest placeQuery;

    public NearbyPlacesRequest(@NotNull NearbyActivitiesRequest query) {
        super();
        // The request is stored by reference, with no copy made.
        this.placeQuery = query;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NearbyPlacesRequest)) {
            return false;
        } else {
            NearbyPlacesRequest other = (NearbyPlacesRequest) o;
            if (!Intrinsics.areEqual(this.placeQuery, other.placeQuery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.placeQuery.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label is query, while the JSON key is placeQuery.
        StringBuilder builder = (new StringBuilder("NearbyPlacesRequest(query=")).append(this.placeQuery);
        builder.append(')');
        return builder.toString();
    }
}
