/*
 * Provider that assembles a new DateSectionUseCase on each get call. It pulls the mapper, date
 * comparator, resource provider and time formatter from their own providers, in constructor order.
 */
package app.date.section;

import app.data.ResourceProvider;

import app.home.mapper.ActivityMapper;

import app.time.TimeFormatter;
import javax.inject.Provider;

public final class DateSectionUseCaseProvider implements Provider {
   public final Provider<ActivityMapper> mapperProvider;
   public final Provider<DateComparator> dateComparatorProvider;
   public final Provider<ResourceProvider> resourceRepositoryProvider;
   public final Provider<TimeFormatter> timeFormatterProvider;

   @Override
   public Object get() {
      // Each call asks every wrapped provider again, so whether those dependencies are shared
      // across use cases depends on how those providers are scoped.
      return new DateSectionUseCase((ActivityMapper)this.mapperProvider.get(), (DateComparator)this.dateComparatorProvider.get(), (ResourceProvider)this.resourceRepositoryProvider.get(), (TimeFormatter)this.timeFormatterProvider.get());
   }

   public DateSectionUseCaseProvider(Provider<ActivityMapper> mapperProvider, Provider<DateComparator> dateComparatorProvider, Provider<ResourceProvider> resourceRepositoryProvider, Provider<TimeFormatter> timeFormatterProvider) {
      this.mapperProvider = mapperProvider;
      this.dateComparatorProvider = dateComparatorProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
      this.timeFormatterProvider = timeFormatterProvider;
   }
}
