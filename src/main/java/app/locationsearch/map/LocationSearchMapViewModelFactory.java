package app.locationsearch.map;

import app.activity.filter.FilterActivitiesUseCase;
import app.data.ResourceProvider;
import app.delay.Delayer;
import app.errors.FailureMessageMapper;
import app.location.metadata.EnsureUserLocationUseCase;
import app.location.metadata.HomeLocationStore;
import app.location.metadata.ResolveLocationUseCase;
import app.location.uk.LocationChecker;
import app.map2.MapLocationButtonHelper;
import d0.b.c_2;

/**
 * Creates LocationSearchMapViewModel instances from the providers of its dependencies.
 */
public final class LocationSearchMapViewModelFactory
    implements c_2 {

  /**
   * Go by each field's type, not its name. For example, locationSearchRepositoryProvider supplies
   * a HomeLocationStore.
   */
  public final c_2<HomeLocationStore> locationSearchRepositoryProvider;

  public final c_2<FailureMessageMapper> userLocationProvider;

  public final c_2<ResolveLocationUseCase> settingsProvider;

  public final c_2<ResourceProvider> geoProvider;

  public final c_2<LocationChecker> activityFilterProvider;

  public final c_2<EnsureUserLocationUseCase> locationProvider;

  public final c_2<Delayer> resourceProvider;

  public final c_2<FilterActivitiesUseCase> routeProvider;

  public final c_2<MapLocationButtonHelper> analyticsProvider;

  public LocationSearchMapViewModelFactory(
      final c_2<HomeLocationStore> locationSearchRepositoryProvider,
      final c_2<FailureMessageMapper> userLocationProvider,
      final c_2<ResolveLocationUseCase> settingsProvider,
      final c_2<ResourceProvider> geoProvider,
      final c_2<LocationChecker> activityFilterProvider,
      final c_2<EnsureUserLocationUseCase> locationProvider,
      final c_2<Delayer> resourceProvider,
      final c_2<FilterActivitiesUseCase> routeProvider,
      final c_2<MapLocationButtonHelper> analyticsProvider) {
    this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
    this.userLocationProvider = userLocationProvider;
    this.settingsProvider = settingsProvider;
    this.geoProvider = geoProvider;
    this.activityFilterProvider = activityFilterProvider;
    this.locationProvider = locationProvider;
    this.resourceProvider = resourceProvider;
    this.routeProvider = routeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Each call asks every provider for a value and builds a new view model. The argument order
    // must match the LocationSearchMapViewModel constructor, since several names differ from their
    // types.
    return new LocationSearchMapViewModel(locationSearchRepositoryProvider.get(),
        userLocationProvider.get(),
        settingsProvider.get(),
        geoProvider.get(),
        activityFilterProvider.get(),
        locationProvider.get(),
        resourceProvider.get(),
        routeProvider.get(),
        analyticsProvider.get());
  }
}
