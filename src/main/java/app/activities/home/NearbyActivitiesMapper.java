/*
 * Turns the three sections of a nearby-activities response into display items. Events and places
 * go through the injected ActivityMapper, and routes go through it together with the user's
 * location. Each method reads one page from the response and maps its content in order into a new
 * list. That list's capacity is preset from the content.
 */
package app.activities.home;

import app.home.mapper.ActivityMapper;
import app.event.dto.Event;
import app.event.dto.EventPage;
import app.event.dto.NearbyActivitiesResponse;
import app.event.dto.Place;
import app.event.dto.PlaceBasicReadModelPage;
import app.event.dto.Route2;
import app.event.dto.RoutesSearchResponse;
import app.home.model.DetailedItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import lib.util.collections.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class NearbyActivitiesMapper {

    @Inject
    public NearbyActivitiesMapper(@NotNull ActivityMapper activitiesMapper) {
        Intrinsics.checkNotNullParameter(activitiesMapper, "activitiesMapper");
        this.activitiesMapper = activitiesMapper;
    }

    @NotNull
    public final List<DetailedItem> mapActivities(@NotNull NearbyActivitiesResponse nearbyActivitiesResponse) {
        Intrinsics.checkNotNullParameter(nearbyActivitiesResponse, "nearbyActivitiesResponse");
        EventPage eventPage = nearbyActivitiesResponse.getEventBasicReadModelPage();
        // Stays null when the event page or its content is missing, which selects the empty-list
        // fallback below.
        List<DetailedItem> items = null;
        Iterable eventIterable = eventPage == null ? null : eventPage.getContent();
        if (eventIterable != null) {
            // Capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback. It only
            // presizes the list, so every event is still mapped.
            items = new ArrayList<>(CollectionUtils.sizeOrDefault(eventIterable, 10));
            for (Event event : (Iterable<Event>) eventIterable) {
                items.add(this.activitiesMapper.mapEvent(event));
            }
        }

        // Null means there was no event content and yields Kotlin's shared read-only empty list,
        // which callers must not modify. An empty content list instead returns a new empty
        // ArrayList.
        if (items == null) {
            items = (List) EmptyList.INSTANCE;
        }
        return items;
    }

    @NotNull
    public final List<DetailedItem> mapGroupedActivities(@NotNull NearbyActivitiesResponse nearbyActivitiesResponse) {
        Intrinsics.checkNotNullParameter(nearbyActivitiesResponse, "nearbyActivitiesResponse");
        PlaceBasicReadModelPage placePage = nearbyActivitiesResponse.getPlaceBasicReadModelPage();
        Iterable iterable = placePage == null ? null : placePage.getContent();
        // Unlike the other two methods, a missing page or missing content becomes an empty
        // iterable before mapping. This method therefore always returns a new ArrayList.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ActivityMapper activitiesMapper = this.activitiesMapper;
        ArrayList<DetailedItem> items = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Place place : (Iterable<Place>) iterable) {
            items.add(activitiesMapper.mapPlace(place));
        }

        return items;
    }

    @NotNull
    public final List<DetailedItem> mapActivitiesWithLocation(@NotNull LocationResponse locationResponse,
                                                              @NotNull NearbyActivitiesResponse nearbyActivitiesResponse) {
        Intrinsics.checkNotNullParameter(locationResponse, "locationResponse");
        Intrinsics.checkNotNullParameter(nearbyActivitiesResponse, "nearbyActivitiesResponse");
        RoutesSearchResponse routesResponse = nearbyActivitiesResponse.getRoutesSearchResponse();
        // Stays null when there is no routes response or it has no content, which leads to the
        // shared empty list below.
        List<DetailedItem> items = null;
        Iterable iterable = routesResponse == null ? null : routesResponse.getContent();
        if (iterable != null) {
            items = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (Route2 route : (Iterable<Route2>) iterable) {
                // The same locationResponse is passed to mapRoute for every route.
                items.add(this.activitiesMapper.mapRoute(locationResponse, route));
            }
        }

        // Null here means no route content, so the shared read-only empty list is returned.
        if (items == null) {
            items = (List) EmptyList.INSTANCE;
        }
        return items;
    }

    /**
     * Shared by all three methods; set once by injection and never replaced.
     */
    @NotNull
    public final ActivityMapper activitiesMapper;
}
