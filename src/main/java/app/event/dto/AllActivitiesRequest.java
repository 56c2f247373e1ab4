/*
 * Request body that bundles three NearbyActivitiesRequest values, serialized by Gson under the
 * keys routeQuery, placeQuery and eventQuery. The constructor rejects a null for any of them, so
 * equals, hashCode and toString use all three without null checks. Two bundles are equal only when
 * each query matches the one in the same slot, so swapping the route and place queries gives a
 * different value.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllActivitiesRequest {

     @SerializedName("routeQuery")
     @NotNull
     private final NearbyActivitiesRequest routeQuery;

     @SerializedName("placeQuery")
     @NotNull
     private final NearbyActivitiesRequest placeQuery;

     @SerializedName("eventQuery")
     @NotNull
     private final NearbyActivitiesRequest eventQuery;

     @Override
     public boolean equals(@Nullable Object other) {
          if (this == other) {
               return true;
          }

          if (!(other instanceof AllActivitiesRequest)) {
               return false;
          }

          AllActivitiesRequest that = (AllActivitiesRequest) other;

          if (!Intrinsics.areEqual(this.routeQuery, that.routeQuery)) {
               return false;
          }

          if (!Intrinsics.areEqual(this.placeQuery, that.placeQuery)) {
               return false;
          }

          if (!Intrinsics.areEqual(this.eventQuery, that.eventQuery)) {
               return false;
          }

          return true;
     }

     @Override
     public int hashCode() {
          // Combines the three hashes as ((route * 31) + place) * 31 + event; with hashes 1, 2 and
          // 3 the result is (31 + 2) * 31 + 3 = 1026.
          int result = this.routeQuery.hashCode() * 31;
          result = (result + this.placeQuery.hashCode()) * 31;
          result = result + this.eventQuery.hashCode();
          return result;
     }

     @NotNull
     @Override
     public String toString() {
          return "AllActivitiesRequest(routeQuery=" + this.routeQuery + ", placeQuery=" + this.placeQuery + ", eventQuery=" + this.eventQuery + ')';
     }
     public AllActivitiesRequest(@NotNull NearbyActivitiesRequest routeQuery,
                                 @NotNull NearbyActivitiesRequest placeQuery,
                                 @NotNull NearbyActivitiesRequest eventQuery) {
          // Each check throws before any field is assigned, so a partly built instance is never
          // returned.
          Intrinsics.checkNotNullParameter(routeQuery, "routeQuery");
          Intrinsics.checkNotNullParameter(placeQuery, "placeQuery");
          Intrinsics.checkNotNullParameter(eventQuery, "eventQuery");

          this.routeQuery = routeQuery;
          this.placeQuery = placeQuery;
          this.eventQuery = eventQuery;
     }
}
