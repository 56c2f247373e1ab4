/*
 * Provider that assembles a ProvideEventMetadataUseCase from eight injected providers: event
 * detail, likes summary, nearby activities, resources, activity mapping, date sections, a
 * date-section holder and an ownership checker. The constructor only stores the providers, so
 * nothing is resolved until get() runs. Each get() call asks every provider once and builds a new
 * use case.
 */
package app.event.metadata;

import activities.nearby.GetActivitiesNearbyUseCase;
import app.data.ResourceProvider;
import app.date.section.DateSectionUseCase;
import app.di.resource.OwnershipChecker;
import app.home.mapper.ActivityMapper;
import app.media.like.GetLikesSummaryUseCase;
import javax.inject.Provider;

public final class ProvideEventMetadataUseCaseFactory implements Provider {
   public final Provider<EventDetailUseCase> eventMetadataProvider;
   /**
    * Go by the declared type parameters here. For example, locationProvider supplies a
    * ResourceProvider and eventScheduleProvider an OwnershipChecker.
    */
   public final Provider<GetLikesSummaryUseCase> eventsProvider;
   public final Provider<GetActivitiesNearbyUseCase> activityProvider;
   public final Provider<ResourceProvider> locationProvider;
   public final Provider<ActivityMapper> providerProvider;
   public final Provider<DateSectionUseCase> dateSectionProvider;
   public final Provider<DateSectionUseCaseHolder> dateSectionHolderProvider;
   public final Provider<OwnershipChecker> eventScheduleProvider;

   public ProvideEventMetadataUseCaseFactory(Provider<EventDetailUseCase>
         eventMetadataProvider, Provider<GetLikesSummaryUseCase> eventsProvider, Provider<GetActivitiesNearbyUseCase>
         activityProvider, Provider<ResourceProvider>
         locationProvider, Provider<ActivityMapper> providerProvider, Provider<DateSectionUseCase>
         dateSectionProvider, Provider<DateSectionUseCaseHolder> dateSectionHolderProvider, Provider<OwnershipChecker> eventScheduleProvider) {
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

   @Override
   public Object get() {
      // Arguments are passed positionally in field-declaration order. This order has to line up
      // with the use case constructor's parameter order.
      return new ProvideEventMetadataUseCase(this.eventMetadataProvider.get(), this.eventsProvider.get(), this.activityProvider.get(), this.locationProvider.get(), this.providerProvider.get(), this.dateSectionProvider.get(), this.dateSectionHolderProvider.get(), this.eventScheduleProvider.get());
   }
}
