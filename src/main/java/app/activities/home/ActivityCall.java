/*
 * Sends a nearby-routes request to the search API's filter search. The constructor null-checks and
 * keeps the service, and request casts its parameter and delegates, passing the caller's
 * continuation through unchanged.
 */
package app.activities.home;

import app.event.dto.NearbyRoutesRequest;
import app.activities.search2.LazySearchApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class ActivityCall extends NearbyActivitiesUseCase<Object> {

    @Inject
    public ActivityCall(@NotNull LazySearchApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object request(Object params, Continuation continuation) {
        // Any parameter that is not a NearbyRoutesRequest fails here with ClassCastException.
        NearbyRoutesRequest routesRequest = (NearbyRoutesRequest) params;
        return this.service.getApi().searchAdvancedByFilter(routesRequest, continuation);
    }

    @NotNull
    public final LazySearchApi service;
}
