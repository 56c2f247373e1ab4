package app.places.metadata;

import app.activities.home.PlaceDetailUseCase;
import app.data.ResourceProvider;
import app.di.resource.OwnershipChecker;
import app.home.mapper.ActivityMapper;
import app.media.like.GetLikesSummaryUseCase;
import app.thingstodo.api.GetThingsToDoUseCase;
import app.thingstodo.api.ThingsToDoMapper;
import activities.nearby.GetActivitiesNearbyUseCase;
import d0.b.c_2;

/**
 * Hands out a new ProvidePlaceMetadataUseCase on every get() call, built from eight providers.
 */
public final class ProvidePlaceMetadataUseCaseFactory implements
  c_2<ProvidePlaceMetadataUseCase> {

  public final c_2<PlaceDetailUseCase> placeSource;
  public final c_2<GetThingsToDoUseCase> metadataSource;
  public final c_2<GetLikesSummaryUseCase> sourceProvider;
  public final c_2<GetActivitiesNearbyUseCase> eventSource;
  public final c_2<ResourceProvider> placesInteractor;
  public final c_2<ActivityMapper> reviewSource;
  public final c_2<ThingsToDoMapper> photoSource;
  public final c_2<OwnershipChecker> thingsToDoSource;

  public ProvidePlaceMetadataUseCaseFactory(c_2<PlaceDetailUseCase> placeSource,
    c_2<GetThingsToDoUseCase> metadataSource, c_2<GetLikesSummaryUseCase> sourceProvider,
    c_2<GetActivitiesNearbyUseCase> eventSource, c_2<ResourceProvider> placesInteractor,
    c_2<ActivityMapper> reviewSource,
    c_2<ThingsToDoMapper> photoSource,
    c_2<OwnershipChecker> thingsToDoSource) {

    this.placeSource = placeSource;
    this.metadataSource = metadataSource;
    this.sourceProvider = sourceProvider;
    this.eventSource = eventSource;
    this.placesInteractor = placesInteractor;
    this.reviewSource = reviewSource;
    this.photoSource = photoSource;
    this.thingsToDoSource = thingsToDoSource;
  }

  /**
   * Arguments follow the use case constructor's order by type: PlaceDetailUseCase,
   * GetThingsToDoUseCase, GetLikesSummaryUseCase, GetActivitiesNearbyUseCase, ResourceProvider,
   * ActivityMapper, ThingsToDoMapper, OwnershipChecker. The field names don't match these types,
   * so reorder by type parameter only.
   */
  @Override public ProvidePlaceMetadataUseCase get() {
    return new ProvidePlaceMetadataUseCase(placeSource.get(), metadataSource.get(),
      sourceProvider.get(), eventSource.get(), placesInteractor.get(), reviewSource.get(),
      photoSource.get(),thingsToDoSource.get());
  }
}
