/*
 * Builds ProvidePlaceMetadataUseCase instances on demand for dependency injection. The constructor
 * stores eight providers, and get() draws one value from each and hands them to the use case
 * constructor in declaration order.
 */
package app.places.metadata;

import uk.co.norralio.getoutside.core.interactor.activities.GetPlaceDetailUseCase;
import app.data.ResourceProvider;
import app.di.resource.OwnershipChecker;
import app.home.mapper.ActivityMapper;
import app.media.like.GetLikesSummaryUseCase;
import app.thingstodo.api.GetThingsToDoUseCase;
import app.thingstodo.api.ThingsToDoMapper;
import activities.nearby.GetActivitiesNearbyUseCase;
import javax.inject.Provider;

public final class ProvidePlaceMetadataUseCaseFactory implements
  Provider<ProvidePlaceMetadataUseCase> {

  /**
   * Fields are listed in the order get() passes their values: GetPlaceDetailUseCase,
   * GetThingsToDoUseCase, GetLikesSummaryUseCase, GetActivitiesNearbyUseCase, ResourceProvider,
   * ActivityMapper, ThingsToDoMapper, OwnershipChecker. Go by these types, not by the field names.
   */
  public final Provider<GetPlaceDetailUseCase> placeSource;
  public final Provider<GetThingsToDoUseCase> metadataSource;
  public final Provider<GetLikesSummaryUseCase> sourceProvider;
  public final Provider<GetActivitiesNearbyUseCase> eventSource;
  public final Provider<ResourceProvider> placesInteractor;
  public final Provider<ActivityMapper> reviewSource;
  public final Provider<ThingsToDoMapper> photoSource;
  public final Provider<OwnershipChecker> thingsToDoSource;

  public ProvidePlaceMetadataUseCaseFactory(Provider<GetPlaceDetailUseCase> placeSource,
    Provider<GetThingsToDoUseCase> metadataSource, Provider<GetLikesSummaryUseCase> sourceProvider,
    Provider<GetActivitiesNearbyUseCase> eventSource, Provider<ResourceProvider> placesInteractor,
    Provider<ActivityMapper> reviewSource,
    Provider<ThingsToDoMapper> photoSource,
    Provider<OwnershipChecker> thingsToDoSource) {

    this.placeSource = placeSource;
    this.metadataSource = metadataSource;
    this.sourceProvider = sourceProvider;
    this.eventSource = eventSource;
    this.placesInteractor = placesInteractor;
    this.reviewSource = reviewSource;
    this.photoSource = photoSource;
    this.thingsToDoSource = thingsToDoSource;
  }

  @Override public ProvidePlaceMetadataUseCase get() {
    // A new use case is built on every call; whether its eight dependencies are shared with
    // earlier ones depends on each provider's own scoping.
    return new ProvidePlaceMetadataUseCase(placeSource.get(), metadataSource.get(),
      sourceProvider.get(), eventSource.get(), placesInteractor.get(), reviewSource.get(),
      photoSource.get(),thingsToDoSource.get());
  }
}
