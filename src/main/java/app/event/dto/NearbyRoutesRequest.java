/*
 * Combines a route query and a facility query into one request body that Gson writes under the
 * JSON keys routeQuery and facilityQuery. Both parts are final and non-null. equals and hashCode
 * combine them in the same order, so equal bodies hash alike.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NearbyRoutesRequest {

    @SerializedName("routeQuery")
    @NotNull
    private final NearbyActivitiesRequest routeQuery;

    @SerializedName("facilityQuery")
    @NotNull
    private final FacilitiesQuery facilityQuery;

    public NearbyRoutesRequest(@NotNull NearbyActivitiesRequest query, @NotNull FacilitiesQuery facilities) {
        routeQuery = query;
        facilityQuery = facilities;
    }

    public boolean equals(@Nullable Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof NearbyRoutesRequest))
            return false;
        NearbyRoutesRequest other = (NearbyRoutesRequest)obj;
        if(!Intrinsics.areEqual(routeQuery, other.routeQuery))
            return false;
        if(!Intrinsics.areEqual(facilityQuery, other.facilityQuery))
            return false;
        return true;
    }

    public int hashCode() {
        // The hash is routeQuery's hash times 31 plus facilityQuery's hash; for example, hashes 2
        // and 5 give 2*31+5 = 67.
        int result = routeQuery.hashCode() * 31;
        return facilityQuery.hashCode() + result;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels use the constructor parameter names, query and facilities, rather than the
        // JSON keys, so log output differs from the serialized form.
        builder.append("NearbyRoutesRequest(query=");
        builder.append(routeQuery);
        builder.append(", facilities=");
        builder.append(facilityQuery);
        builder.append(')');
        return builder.toString();
    }
}
