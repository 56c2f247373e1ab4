/*
 * Wraps a NearbyActivitiesRequest under the JSON key eventQuery, so the shared filter object is
 * nested inside an event search body. Equality and hashing are exactly those of the wrapped
 * request.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @see NearbyActivitiesRequest
 */
public final class NearbyEventsRequest {
    @SerializedName("eventQuery")
    @NotNull
    private final NearbyActivitiesRequest eventQuery;

    public NearbyEventsRequest(@NotNull NearbyActivitiesRequest query) {
        super();
        // The request is stored by reference, with no copy made.
        this.eventQuery = query;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NearbyEventsRequest)) {
            return false;
        } else {
            NearbyEventsRequest other = (NearbyEventsRequest) o;
            if (!Intrinsics.areEqual(this.eventQuery, other.eventQuery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.eventQuery.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Prints under the label query, not under the field or JSON name eventQuery.
        StringBuilder builder = (new StringBuilder("NearbyEventsRequest(query=")).append(this.eventQuery);
        builder.append(')');
        return builder.toString();
    }
}
