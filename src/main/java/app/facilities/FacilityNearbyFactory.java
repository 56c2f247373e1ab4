/*
 * Builds a new GetFacilitiesNearbyUseCase on each get() call, giving it the FacilitiesApiImpl the
 * provider returns so the use case reaches the API through that wrapper.
 */
package app.facilities;

import javax.inject.Provider;

public final class FacilityNearbyFactory implements Provider {
    public final Provider<FacilitiesApiImpl> facilitiesApiProvider;

    public FacilityNearbyFactory(Provider<FacilitiesApiImpl> facilitiesApiProvider) {
        this.facilitiesApiProvider = facilitiesApiProvider;
    }

    @Override // d0.b.c_2
    public Object get() {
        GetFacilitiesNearbyUseCase obj = new GetFacilitiesNearbyUseCase(this.facilitiesApiProvider.get());
        return obj;
    }
}
