/*
 * Turns a FilterRequest plus search settings into the NearbyActivitiesRequest for a nearby search.
 * createQuery gathers a location query from the distance and location, facility names from the
 * filter's selected facilities, a duration limit, a fixed-size page and an optional bounding box,
 * then packs them into one request. The builder has no fields, so one instance can serve any
 * caller.
 */
package app.activity.filter;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.activities.search.DurationFilterOption;
import app.activities.search.FacilityType;
import search.model.FacilityModel;
import app.event.dto.BboxLocationQuery;
import app.event.dto.Location2;
import app.event.dto.NearbyActivitiesRequest;
import app.event.dto.NearbyLocationQuery;
import app.event.dto.PageParameters;
import app.extensions.ExtensionsKt;
import app.map.geometry.Bounds2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

@Singleton
public final class FilterRequestBuilder {

     @Inject
     public FilterRequestBuilder() {}

     @NotNull
     public final List<String> getFacilityNames(@NotNull List<FacilityModel> facilities) {
          Intrinsics.checkNotNullParameter(facilities, "facilities");

          ArrayList<FacilityModel> selected = new ArrayList<>();
          for (FacilityModel facility : facilities) {
               if (facility.selected) {
                    selected.add(facility);
               }
          }

          // map each selected facility to the facility type with the same id, or null if none matches
          ArrayList<FacilityType> facilityTypes = new ArrayList<>(selected.size());
          for (FacilityModel facility : selected) {
               int facilityId = facility.index;
               FacilityType[] types = FacilityType.values();
               FacilityType match = null;
               // Only the first seven FacilityType constants are checked against the facility
               // index.
               for (int index = 0; index < 7; index++) {
                    if (facilityId == types[index].code) {
                         match = types[index];
                         break;
                    }
               }
               facilityTypes.add(match);
          }

          // Any selected facility whose index matched no type aborts the whole call with
          // IllegalArgumentException, so no partial list is ever returned.
          for (FacilityType type : facilityTypes) {
               if (type == null) {
                    throw new IllegalArgumentException("null element found in " + facilityTypes + ".");
               }
          }

          ArrayList<String> names = new ArrayList<>(facilityTypes.size());
          for (FacilityType type : facilityTypes) {
               names.add(type.name());
          }
          return names;
     }

     @NotNull
     public final NearbyActivitiesRequest createQuery(int distance, @NotNull DurationFilterOption duration,
                                                      @NotNull LocationResponse locationResponse, int page,
                                                      @Nullable String activity, @NotNull FilterRequest filter,
                                                      @NotNull String query) {
          Intrinsics.checkNotNullParameter(duration, "duration");
          Intrinsics.checkNotNullParameter(locationResponse, "locationResponse");
          Intrinsics.checkNotNullParameter(filter, "filter");
          Intrinsics.checkNotNullParameter(query, "query");
          Location2 location = ExtensionsKt.toLocationModel(locationResponse);

          NearbyLocationQuery nearbyLocationQuery = new NearbyLocationQuery(distance, location);

          // Propagates the IllegalArgumentException from getFacilityNames when a selected facility
          // has no matching type.
          List<String> facilityNames = getFacilityNames(filter.additionalFilters.facilities);
          Long durationMax = ExtensionsKt.positiveLongOrNull(duration);

          PageParameters pagination = createPagination(page);

          Bounds2 bounds = filter.bounds;
          BboxLocationQuery boundsQuery;
          // A null box leaves boundsQuery null; otherwise the south-west corner is built as
          // [latitudeSouth, longitudeWest] and the north-east corner as [latitudeNorth,
          // longitudeEast], with latitude first in each list.
          if (bounds == null) {
               boundsQuery = null;
          } else {
               boundsQuery = new BboxLocationQuery(
                       new Location2(null, new ArrayList<>(Arrays.asList(Double.valueOf(bounds.latitudeSouth), Double.valueOf(bounds.longitudeWest))), 1),
                       new Location2(null, new ArrayList<>(Arrays.asList(Double.valueOf(bounds.latitudeNorth), Double.valueOf(bounds.longitudeEast))), 1));
          }
          NearbyActivitiesRequest query2 = new NearbyActivitiesRequest(boundsQuery, durationMax, nearbyLocationQuery, pagination, null, null, facilityNames, activity, query, null, null,1584);

          return query2;
     }

     @NotNull
     public final PageParameters createPagination(int page) {
          PageParameters page2 = new PageParameters(page, 20);
          return page2;
     }
}
