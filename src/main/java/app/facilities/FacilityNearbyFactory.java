package app.facilities;

public final class FacilityNearbyFactory implements d0.b.c_2 {
    public final d0.b.c_2<FacilitiesApiImpl> facilitiesApiProvider;

    public FacilityNearbyFactory(d0.b.c_2<FacilitiesApiImpl> facilitiesApiProvider) {
        this.facilitiesApiProvider = facilitiesApiProvider;
    }

    @Override // d0.b.c_2
    public Object get() {
        // Despite the class name, each call yields a new GetFacilitiesNearbyUseCase built from the
        // API provider.
        GetFacilitiesNearbyUseCase obj = new GetFacilitiesNearbyUseCase(this.facilitiesApiProvider.get());
        return obj;
    }
}
