/*
 * Builds an EventRequestHelper on each get call from a FilterRequestBuilder, a
 * SearchActivitiesCall and an ActivityMapper taken fresh from the stored providers. The providers
 * are fixed at construction, and whether helpers share these parts depends on what those providers
 * return.
 */
package app.activity.filter.events;

import javax.inject.Provider;

import app.activities.home.SearchActivitiesCall;
import app.activity.filter.FilterRequestBuilder;
import app.home.mapper.ActivityMapper;

public final class FilterSearchFactory implements Provider {
   public final Provider<FilterRequestBuilder> requestBuilderProvider;
   public final Provider<SearchActivitiesCall> searchServiceProvider;
   public final Provider<ActivityMapper> storageProvider;

   @Override
   public Object get() {
      return new EventRequestHelper(this.requestBuilderProvider.get(), this.searchServiceProvider.get(), this.storageProvider.get());
   }

   public FilterSearchFactory(Provider<FilterRequestBuilder> requestBuilderProvider, Provider<SearchActivitiesCall> searchServiceProvider, Provider<ActivityMapper> storageProvider) {
      this.requestBuilderProvider = requestBuilderProvider;
      this.searchServiceProvider = searchServiceProvider;
      this.storageProvider = storageProvider;
   }
}
