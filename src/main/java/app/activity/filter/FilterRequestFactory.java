/*
 * Creates a FilterActivitiesUseCase for dependency injection by calling get on each of its five
 * providers and passing the results, in constructor order, to the use case. Each get call asks
 * every provider again, so whether use cases share the list call, the three request helpers and
 * the FilterRequestBuilder is decided by those providers.
 */
package app.activity.filter;

import javax.inject.Provider;

import app.activities.home.ActivitiesListCall;
import app.activity.filter.events.EventRequestHelper;
import app.activity.filter.places.PlaceRequestHelper;
import activities.filter.routes.RouteRequestHelper;

public final class FilterRequestFactory implements Provider {
   public final Provider<ActivitiesListCall> routeProvider;
   public final Provider<RouteRequestHelper> placeProvider;
   public final Provider<EventRequestHelper> eventProvider;
   public final Provider<PlaceRequestHelper> searchProvider;
   public final Provider<FilterRequestBuilder> requestProvider;

   @Override
   public Object get() {
      return new FilterActivitiesUseCase(this.routeProvider.get(), this.placeProvider.get(), this.eventProvider.get(), this.searchProvider.get(), this.requestProvider.get());
   }

   public FilterRequestFactory(Provider<ActivitiesListCall> routeProvider, Provider<RouteRequestHelper> placeProvider, Provider<EventRequestHelper> eventProvider, Provider<PlaceRequestHelper> searchProvider, Provider<FilterRequestBuilder> requestProvider) {
      this.routeProvider = routeProvider;
      this.placeProvider = placeProvider;
      this.eventProvider = eventProvider;
      this.searchProvider = searchProvider;
      this.requestProvider = requestProvider;
   }
}
