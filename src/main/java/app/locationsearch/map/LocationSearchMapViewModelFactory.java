/*
 * Injection provider that builds a LocationSearchMapViewModel from nine dependency providers. The
 * constructor stores each provider, and get calls every one of them once, passing the results in
 * constructor order.
 */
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
import javax.inject.Provider;

/**
 * Creates LocationSearchMapViewModel instances from the providers of its dependencies.
 */
public final class LocationSearchMapViewModelFactory
    implements Provider {

  /**
   * The field names here do not match the types they supply; which view model parameter a provider
   * fills is decided only by its position in the constructor and in get.
   */
  public final Provider<HomeLocationStore> locationSearchRepositoryProvider;

  public final Provider<FailureMessageMapper> userLocationProvider;

  public final Provider<ResolveLocationUseCase> settingsProvider;

  public final Provider<ResourceProvider> geoProvider;

  public final Provider<LocationChecker> activityFilterProvider;

  public final Provider<EnsureUserLocationUseCase> locationProvider;

  public final Provider<Delayer> resourceProvider;

  public final Provider<FilterActivitiesUseCase> routeProvider;

  public final Provider<MapLocationButtonHelper> analyticsProvider;

  public LocationSearchMapViewModelFactory(
      final Provider<HomeLocationStore> locationSearchRepositoryProvider,
      final Provider<FailureMessageMapper> userLocationProvider,
      final Provider<ResolveLocationUseCase> settingsProvider,
      final Provider<ResourceProvider> geoProvider,
      final Provider<LocationChecker> activityFilterProvider,
      final Provider<EnsureUserLocationUseCase> locationProvider,
      final Provider<Delayer> resourceProvider,
      final Provider<FilterActivitiesUseCase> routeProvider,
      final Provider<MapLocationButtonHelper> analyticsProvider) {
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

  /**
   * Builds a new view model on each call, with one get on each provider, so whether dependencies
   * are shared depends on how each provider is scoped.
   */
  @Override
  public Object get() {
    // Argument order must match the LocationSearchMapViewModel constructor, because several of the
    // dependencies could not be told apart by their names alone.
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
