/*
 * Holds the inputs for one nearby-activity search: the origin location, the query to send, a cap
 * on result count and a filter applied to each DetailedItem. It is an immutable value object: all
 * four fields are final and set once in the constructor. equals, hashCode and toString cover
 * exactly those four fields, so two requests built from equal parts compare and hash alike.
 * Nothing here runs the search; callers read the public fields directly.
 */
package activities.nearby;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.NearbyActivitiesRequest;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * A request to go and search for activities near to this [locationResponse]
 */
public final class GetActivitiesNearbyRequest {

    /**
     * The origin point from which to search for the nearby activities
     */
    @NotNull
    public final LocationResponse locationResponse;

    /**
     * The nearby activities request to run.
     */
    @NotNull
    public final NearbyActivitiesRequest nearbyActivitiesRequest;

    /**
     * The maximum number of result items.
     */
    public final int maxResultItemsCount;

    /**
     * The predicate through which to filter the nearby results
     */
    @NotNull
    public final Function1<DetailedItem, Boolean> resultFilterPredicate;

    /**
     * No field is validated here, so the count may be zero or negative as far as this class is
     * concerned. The cast on the predicate drops the wildcard: a function that accepts any
     * supertype of DetailedItem also accepts a DetailedItem, so it can be stored as
     * Function1<DetailedItem, Boolean>.
     */
    public GetActivitiesNearbyRequest(@NotNull LocationResponse locationResponse, @NotNull NearbyActivitiesRequest nearbyActivitiesRequest, int maxResultItemsCount, @NotNull Function1<? super DetailedItem, Boolean> resultFilterPredicate) {
        this.locationResponse = locationResponse;
        this.nearbyActivitiesRequest = nearbyActivitiesRequest;
        this.maxResultItemsCount = maxResultItemsCount;
        this.resultFilterPredicate = (Function1<DetailedItem, Boolean>) resultFilterPredicate;
    }

    public boolean equals(@Nullable Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof GetActivitiesNearbyRequest))
            return false;
        GetActivitiesNearbyRequest other = (GetActivitiesNearbyRequest)obj;
        if(!Intrinsics.areEqual(locationResponse, other.locationResponse))
            return false;
        if(!Intrinsics.areEqual(nearbyActivitiesRequest, other.nearbyActivitiesRequest))
            return false;
        if(maxResultItemsCount != other.maxResultItemsCount)
            return false;
        // The predicate is compared through its own equals, which for a lambda object without an
        // override is identity. Two requests holding separately created but identical lambdas are
        // therefore not equal.
        if(!Intrinsics.areEqual(resultFilterPredicate, other.resultFilterPredicate))
            return false;
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the order in equals;
        // for example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = ((locationResponse.hashCode() * 31 + nearbyActivitiesRequest.hashCode()) * 31 + maxResultItemsCount) * 31;
        return resultFilterPredicate.hashCode() + result;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetActivitiesNearbyRequest(locationResponse=");
        builder.append(locationResponse);
        builder.append(", nearbyActivitiesRequest=");
        builder.append(nearbyActivitiesRequest);
        builder.append(", maxResultItemsCount=");
        builder.append(maxResultItemsCount);
        builder.append(", resultFilterPredicate=");
        builder.append(resultFilterPredicate);
        builder.append(')');
        return builder.toString();
    }
}
