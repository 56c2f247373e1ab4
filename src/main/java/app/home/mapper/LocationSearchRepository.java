/*
 * Holds the injected Retrofit instance and builds the search API from it on demand. The static
 * searchLocations takes a repository and a mask of omitted arguments, and nulls each omitted one.
 * It formats the point as latitude, comma, longitude and hands everything, with the coroutine
 * continuation, to the API.
 */
package app.home.mapper;

public final class LocationSearchRepository {
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy<app.home.mapper.LocationSearchApi> api;
    @org.jetbrains.annotations.NotNull()
    public final retrofit2.Retrofit retrofit;
    
    @javax.inject.Inject()
    public LocationSearchRepository(@app.di.ApplicationScope()
    @org.jetbrains.annotations.NotNull()
    retrofit2.Retrofit retrofit) {
        super();
        this.retrofit = retrofit;
        // The API is created from Retrofit on first use.
        this.api = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<app.home.mapper.LocationSearchApi>() {
            @java.lang.Override()
            public app.home.mapper.LocationSearchApi invoke() {
                // Kotlin's default lazy is synchronized, so concurrent first searches still create
                // the API only once.
                return LocationSearchRepository.this.retrofit.create(app.home.mapper.LocationSearchApi.class);
            }
        });
    }
    
    // Each set bit of defaultsMask replaces the matching argument with null.
    public static java.lang.Object searchLocations(app.home.mapper.LocationSearchRepository repository,
    java.lang.String searchPhrase, java.lang.Integer radius,
    uk.co.norralio.getoutside.core.interactor.location.LocationResponse point,
    java.lang.Integer top, kotlin.coroutines.Continuation continuation, int defaultsMask) {
        // Example: a mask of 5 sets bits 1 and 4, so the phrase and point become null while radius
        // and top are kept.
        java.lang.String phrase = (defaultsMask & 1) != 0 ? null : searchPhrase;
        java.lang.Integer searchRadius = (defaultsMask & 2) != 0 ? null : radius;
        if ((defaultsMask & 4) != 0) {
            point = null;
        }
        java.lang.Integer limit = (defaultsMask & 8) != 0 ? null : top;
        // The first call here creates the API. A point with latitude 51.5 and longitude -0.1 is
        // sent as "51.5,-0.1". A null point sends no point parameter.
        return repository.api.getValue().searchLocations(phrase, searchRadius,
                point != null ? point.getLatitude() + "," + point.getLongitude() : null, limit, continuation);
    }
}
