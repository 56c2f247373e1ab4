/*
 * Sends a nearby-events request to the search API's query search. The constructor null-checks and
 * keeps the service, and request casts its parameter and delegates, passing the caller's
 * continuation through.
 */
package app.activities.home;

import app.event.dto.NearbyEventsRequest;
import app.activities.search2.LazySearchApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class SearchActivitiesCall extends NearbyActivitiesUseCase<Object> {

    @Inject
    public SearchActivitiesCall(@NotNull LazySearchApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object request(Object params, Continuation continuation) {
        // Any parameter that is not a NearbyEventsRequest fails here with ClassCastException.
        NearbyEventsRequest eventsRequest = (NearbyEventsRequest) params;
        return this.service.getApi().searchAdvancedByQuery(eventsRequest, continuation);
    }

    @NotNull
    public final LazySearchApi service;
}
