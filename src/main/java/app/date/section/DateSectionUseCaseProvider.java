package app.date.section;

import app.data.ResourceProvider;

import app.home.mapper.ActivityMapper;

import app.time.TimeFormatter;

/**
 * Builds a new use case on every get(), pulling each dependency from its own provider in
 * constructor order.
 */
public final class DateSectionUseCaseProvider implements d0.b.c_2 {
   public final d0.b.c_2<ActivityMapper> mapperProvider;
   public final d0.b.c_2<DateComparator> dateComparatorProvider;
   public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
   public final d0.b.c_2<TimeFormatter> timeFormatterProvider;

   @Override
   public Object get() {
      return new DateSectionUseCase((ActivityMapper)this.mapperProvider.get(), (DateComparator)this.dateComparatorProvider.get(), (ResourceProvider)this.resourceRepositoryProvider.get(), (TimeFormatter)this.timeFormatterProvider.get());
   }

   public DateSectionUseCaseProvider(d0.b.c_2<ActivityMapper> mapperProvider, d0.b.c_2<DateComparator> dateComparatorProvider, d0.b.c_2<ResourceProvider> resourceRepositoryProvider, d0.b.c_2<TimeFormatter> timeFormatterProvider) {
      this.mapperProvider = mapperProvider;
      this.dateComparatorProvider = dateComparatorProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
      this.timeFormatterProvider = timeFormatterProvider;
   }
}
