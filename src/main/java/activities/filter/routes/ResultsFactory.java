/*
 * Builds a RouteRequestHelper for dependency injection. Each get call asks the three stored
 * providers for a FilterRequestBuilder, an ActivityMapper and an ActivityCall, and passes them to
 * the helper's constructor, so whether helpers share those parts depends on what the providers
 * return.
 */
package activities.filter.routes;

import javax.inject.Provider;

import app.activities.home.ActivityCall;
import app.activity.filter.FilterRequestBuilder;
import app.home.mapper.ActivityMapper;

public final class ResultsFactory implements Provider {
   public final Provider<FilterRequestBuilder> requestBuilderProvider;
   public final Provider<ActivityMapper> storageProvider;
   public final Provider<ActivityCall> resultMapperProvider;

   @Override
   public Object get() {
      return new RouteRequestHelper(this.requestBuilderProvider.get(), this.storageProvider.get(), this.resultMapperProvider.get());
   }

   public ResultsFactory(Provider<FilterRequestBuilder> requestBuilderProvider, Provider<ActivityMapper> storageProvider, Provider<ActivityCall> resultMapperProvider) {
      this.requestBuilderProvider = requestBuilderProvider;
      this.storageProvider = storageProvider;
      this.resultMapperProvider = resultMapperProvider;
   }
}
