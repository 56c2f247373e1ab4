/*
 * Sends a nearby-activities request to the search API's basic search. The constructor null-checks
 * and keeps the service, and request casts its parameter and delegates with the caller's
 * continuation.
 */
package app.activities.home;

import app.event.dto.NearbyActivitiesRequest;
import app.activities.search2.LazySearchApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class HomeItemsCall extends NearbyActivitiesUseCase<Object> {

    @Inject
    public HomeItemsCall(@NotNull LazySearchApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object request(Object params, Continuation continuation) {
        // Any parameter that is not a NearbyActivitiesRequest fails here with ClassCastException.
        NearbyActivitiesRequest activitiesRequest = (NearbyActivitiesRequest) params;
        return this.service.getApi().searchBasic(activitiesRequest, continuation);
    }

    @NotNull
    public final LazySearchApi service;

}
