/*
 * Supplies GetPlacesNearbyMiraTroUseCase instances for injection. It pulls one value from each of
 * its four held providers and passes them to the use case constructor in a fixed order.
 */
package app.places.metadata;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import app.home.mapper.ActivityMapper;
import app.thingstodo.api.GetThingsToDoUseCase;
import com.google.gson.Gson;
import javax.inject.Provider;

/**
 * Hands out a new GetPlacesNearbyMiraTroUseCase on every get() call.
 */
public final class GetPlacesNearbyMiraTroUseCaseFactory implements
  Provider<GetPlacesNearbyMiraTroUseCase> {

  /**
   * Go by the types rather than the names: this field supplies the ActivityApiClient,
   * interactorSource the GetThingsToDoUseCase, and placeTagsSource the ActivityMapper.
   */
  public final Provider<ActivityApiClient> placesRepository;
  public final Provider<GetThingsToDoUseCase> interactorSource;
  public final Provider<ActivityMapper> placeTagsSource;
  public final Provider<Gson> gson;

  public GetPlacesNearbyMiraTroUseCaseFactory(Provider<ActivityApiClient> placesRepository,
    Provider<GetThingsToDoUseCase> interactorSource, Provider<ActivityMapper> placeTagsSource,
    Provider<Gson> gson) {
    this.placesRepository = placesRepository;
    this.interactorSource = interactorSource;
    this.placeTagsSource = placeTagsSource;
    this.gson = gson;
  }

  @Override public GetPlacesNearbyMiraTroUseCase get() {
    // Every provider is asked again on each call, so whether dependencies are shared between use
    // cases depends on how those providers are scoped.
    return new GetPlacesNearbyMiraTroUseCase(placesRepository.get(), interactorSource.get(),
      placeTagsSource.get(), gson.get());
  }
}
