/*
 * Builds a PlaceRequestHelper on each get call from a FilterRequestBuilder, an
 * ActivitiesDetailCall and an ActivityMapper requested anew from the stored providers. The
 * providers are set once in the constructor, so the helper's parts are shared only as far as those
 * providers make them.
 */
package app.activity.filter.places;

import javax.inject.Provider;

import app.activities.home.ActivitiesDetailCall;
import app.activity.filter.FilterRequestBuilder;
import app.home.mapper.ActivityMapper;

public final class ActivityFilterFactory implements Provider {
   public final Provider<FilterRequestBuilder> requestBuilderProvider;
   public final Provider<ActivitiesDetailCall> activityProvider;
   public final Provider<ActivityMapper> storageProvider;

   @Override
   public Object get() {
      return new PlaceRequestHelper(this.requestBuilderProvider.get(), this.activityProvider.get(), this.storageProvider.get());
   }

   public ActivityFilterFactory(Provider<FilterRequestBuilder> requestBuilderProvider, Provider<ActivitiesDetailCall> activityProvider, Provider<ActivityMapper> storageProvider) {
      this.requestBuilderProvider = requestBuilderProvider;
      this.activityProvider = activityProvider;
      this.storageProvider = storageProvider;
   }
}
