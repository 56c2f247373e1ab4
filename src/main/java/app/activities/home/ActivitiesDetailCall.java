/*
 * Sends a nearby-places request to the search API's venue search. The constructor null-checks and
 * keeps the one service, and each request call casts its parameter and delegates, passing the
 * caller's continuation through unchanged.
 */
package app.activities.home;

import app.event.dto.NearbyPlacesRequest;
import app.activities.search2.LazySearchApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class ActivitiesDetailCall extends NearbyActivitiesUseCase<Object> {

    @Inject
    public ActivitiesDetailCall(@NotNull LazySearchApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object request(Object params, Continuation continuation) {
        // Any parameter that is not a NearbyPlacesRequest fails here with ClassCastException.
        NearbyPlacesRequest placesRequest = (NearbyPlacesRequest) params;
        return this.service.getApi().searchAdvancedByVenue(placesRequest, continuation);
    }

    @NotNull
    public final LazySearchApi service;
}
