/*
 * Sends an all-activities request to the search API's category search. The constructor null-checks
 * and keeps the service, and request casts its parameter and delegates with the caller's
 * continuation.
 */
package app.activities.home;

import app.event.dto.AllActivitiesRequest;
import app.activities.search2.LazySearchApi;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivitiesListCall extends NearbyActivitiesUseCase<Object> {

    @Inject
    public ActivitiesListCall(@NotNull LazySearchApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object request(Object params, Continuation continuation) {
        // A parameter of any other type fails here with ClassCastException.
        AllActivitiesRequest activitiesRequest = (AllActivitiesRequest) params;
        return this.service.getApi().searchAdvancedByCategory(activitiesRequest, continuation);
    }

    @NotNull
    public final LazySearchApi service;
}
