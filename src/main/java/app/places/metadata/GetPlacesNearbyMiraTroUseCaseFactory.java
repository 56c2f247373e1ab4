package app.places.metadata;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import app.home.mapper.ActivityMapper;
import app.thingstodo.api.GetThingsToDoUseCase;
import com.google.gson.Gson;
import d0.b.c_2;

/**
 * Hands out a new GetPlacesNearbyMiraTroUseCase on every get() call.
 */
public final class GetPlacesNearbyMiraTroUseCaseFactory implements
  c_2<GetPlacesNearbyMiraTroUseCase> {

  public final c_2<ActivityApiClient> placesRepository;
  public final c_2<GetThingsToDoUseCase> interactorSource;
  public final c_2<ActivityMapper> placeTagsSource;
  public final c_2<Gson> gson;

  public GetPlacesNearbyMiraTroUseCaseFactory(c_2<ActivityApiClient> placesRepository,
    c_2<GetThingsToDoUseCase> interactorSource, c_2<ActivityMapper> placeTagsSource,
    c_2<Gson> gson) {
    this.placesRepository = placesRepository;
    this.interactorSource = interactorSource;
    this.placeTagsSource = placeTagsSource;
    this.gson = gson;
  }

  /**
   * Arguments follow the use case constructor's order: api client, things-to-do use case, mapper,
   * Gson. The field names don't name these types, so reorder by type parameter only.
   */
  @Override public GetPlacesNearbyMiraTroUseCase get() {
    return new GetPlacesNearbyMiraTroUseCase(placesRepository.get(), interactorSource.get(),
      placeTagsSource.get(), gson.get());
  }
}
