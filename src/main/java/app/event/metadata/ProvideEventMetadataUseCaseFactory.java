package app.event.metadata;

import activities.nearby.GetActivitiesNearbyUseCase;
import app.data.ResourceProvider;
import app.date.section.DateSectionUseCase;
import app.di.resource.OwnershipChecker;
import app.home.mapper.ActivityMapper;
import app.media.like.GetLikesSummaryUseCase;

/**
 * Arguments in get() are positional. Each provider's generic type must match the
 * ProvideEventMetadataUseCase constructor parameter in the same position.
 */
public final class ProvideEventMetadataUseCaseFactory implements d0.b.c_2 {
   public final d0.b.c_2<EventDetailUseCase> eventMetadataProvider;
   public final d0.b.c_2<GetLikesSummaryUseCase> eventsProvider;
   public final d0.b.c_2<GetActivitiesNearbyUseCase> activityProvider;
   public final d0.b.c_2<ResourceProvider> locationProvider;
   public final d0.b.c_2<ActivityMapper> providerProvider;
   public final d0.b.c_2<DateSectionUseCase> dateSectionProvider;
   public final d0.b.c_2<DateSectionUseCaseHolder> dateSectionHolderProvider;
   public final d0.b.c_2<OwnershipChecker> eventScheduleProvider;

   public ProvideEventMetadataUseCaseFactory(d0.b.c_2<EventDetailUseCase>
         eventMetadataProvider, d0.b.c_2<GetLikesSummaryUseCase> eventsProvider, d0.b.c_2<GetActivitiesNearbyUseCase>
         activityProvider, d0.b.c_2<ResourceProvider>
         locationProvider, d0.b.c_2<ActivityMapper> providerProvider, d0.b.c_2<DateSectionUseCase>
         dateSectionProvider, d0.b.c_2<DateSectionUseCaseHolder> dateSectionHolderProvider, d0.b.c_2<OwnershipChecker> eventScheduleProvider) {
      super();
      this.eventMetadataProvider = eventMetadataProvider;
      this.eventsProvider = eventsProvider;
      this.activityProvider = activityProvider;
      this.locationProvider = locationProvider;
      this.providerProvider = providerProvider;
      this.dateSectionProvider = dateSectionProvider;
      this.dateSectionHolderProvider = dateSectionHolderProvider;
      this.eventScheduleProvider = eventScheduleProvider;
   }

   /**
    * Every call fetches from all eight providers in field order and builds a new use case. Both
    * DateSectionUseCase and its holder are passed.
    */
   @Override
   public Object get() {
      return new ProvideEventMetadataUseCase(this.eventMetadataProvider.get(), this.eventsProvider.get(), this.activityProvider.get(), this.locationProvider.get(), this.providerProvider.get(), this.dateSectionProvider.get(), this.dateSectionHolderProvider.get(), this.eventScheduleProvider.get());
   }
}
