/*
 * Supplies a GetActivitiesNearbyUseCase for dependency injection: each get() pulls one value from
 * each of the two held providers and builds a fresh use case from them, keeping no instance of its
 * own.
 */
package activities.nearby;

import javax.inject.Provider;

import app.activities.home.HomeItemsCall;
import app.activities.home.NearbyActivitiesMapper;

public final class GetActivitiesNearbyRequestFactory implements Provider {
    public final Provider<NearbyActivitiesMapper> configProvider;
    public final Provider<HomeItemsCall> locationProvider;

    public GetActivitiesNearbyUseCase get() {
        // locationProvider yields the HomeItemsCall and configProvider the NearbyActivitiesMapper;
        // the use case constructor takes them in that order.
        return new GetActivitiesNearbyUseCase((HomeItemsCall)locationProvider.get(), (NearbyActivitiesMapper)configProvider.get());
    }

    public GetActivitiesNearbyRequestFactory(Provider<HomeItemsCall> locationProvider, Provider<NearbyActivitiesMapper> configProvider) {
        this.locationProvider = locationProvider;
        this.configProvider = configProvider;
    }
}
