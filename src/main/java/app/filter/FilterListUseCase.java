/*
 * Builds the fixed, ordered list of activity filters for the filter screen and returns it as a
 * success result. The list starts with two "all" entries and two route filters, then the place
 * filters, then whatever the event filter provider returns. The request's showMorePlacesLabel flag
 * chooses between a short place list ending in a "More" entry and the full place list.
 * showMoreEventsLabel is passed straight to the event provider.
 */
package app.filter;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.UseCase;
import app.util.either.Either.Right;
import app.util.either.Either;
import java.util.List;
import uk.co.norralio.getoutside.core.exception.Failure;
import app.privafen.model.ActivityType;
import app.privafen.model.PlaceCategory;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import kotlin.collections.CollectionsKt;

/**
 * One shared instance serves every caller; it keeps no per-call state, so concurrent builds do not
 * interfere.
 */
@Singleton
public final class FilterListUseCase extends UseCase<List<ActivityFilter>, Object> {
  @NotNull
  public final PlaceFiltersUseCase placeFiltersUseCase;
  @NotNull
  public final FilterProvider eventFiltersUseCase;
  
  @NotNull
  public Either<Failure, List<ActivityFilter>> buildFilters(@NotNull ProvideFiltersRequest request) {
    Timber.d(Intrinsics.stringPlus("request filters with ", request), new Object[]{});
    // Entries keep insertion order, so these four always lead the list: the two "all" entries,
    // then walking and off-road cycling routes.
    ArrayList<ActivityFilter> filters = CollectionsKt.arrayListOf(new ActivityFilter[] {
            ActivityFilter.AllActivities.INSTANCE, ActivityFilter.AllRoutes.INSTANCE, 
            new ActivityFilter.Route(R.string.walking, ActivityType.WALKING), 
            new ActivityFilter.Route(R.string.cycling, ActivityType.OFF_ROAD_CYCLING) });
    PlaceFiltersUseCase placeFiltersUseCase = this.placeFiltersUseCase;
    boolean showMorePlacesLabel = request.showMorePlacesLabel;
    // Only the reference is null-checked here; none of its methods are called while the list is
    // built.
    Objects.requireNonNull(placeFiltersUseCase);
    // These four place entries always come first, whichever way the flag below is set.
    Collection places = CollectionsKt.arrayListOf(new ActivityFilter[] {
            ActivityFilter.AllPlaces.INSTANCE, new ActivityFilter.Places(PlaceCategory.PICNIC), 
            new ActivityFilter.Places(PlaceCategory.PLAYGROUND), new ActivityFilter.Places(PlaceCategory.HISTORIC) });
    // When true, one More(PLACE) entry is added, giving 5 place entries and 9 before events; when
    // false, seven more categories are added, giving 11 place entries and 15 before events.
    if (showMorePlacesLabel) places.add(new ActivityFilter.More(ActivityKind.PLACE));
    else CollectionsKt.addAll(places, CollectionsKt.arrayListOf(new ActivityFilter.Places[] {
              new ActivityFilter.Places(PlaceCategory.PARK_COUNTRYSIDE_MOORLAND), 
              new ActivityFilter.Places(PlaceCategory.LAKE_RESERVOIR), 
              new ActivityFilter.Places(PlaceCategory.BEACH_COASTAL), 
              new ActivityFilter.Places(PlaceCategory.WOODLAND_FOREST), 
              new ActivityFilter.Places(PlaceCategory.GARDEN), 
              new ActivityFilter.Places(PlaceCategory.RIVER_CANAL), 
              new ActivityFilter.Places(PlaceCategory.HILL_MOUNTAIN) }));
    CollectionsKt.addAll(filters, places);
    // Event filters always come last; how showMoreEventsLabel shapes them is decided inside the
    // provider.
    CollectionsKt.addAll(filters, eventFiltersUseCase.buildFilters(request.showMoreEventsLabel));
    // There is no failure branch, so the result is always a Right.
    return new Right<>(filters);
  }
  
  @Inject
  public FilterListUseCase(@NotNull PlaceFiltersUseCase placeFiltersUseCase, 
      @NotNull FilterProvider eventFiltersUseCase) {
    super();
    Intrinsics.checkNotNullParameter(placeFiltersUseCase, "providePlaceFiltersUseCase");
    Intrinsics.checkNotNullParameter(eventFiltersUseCase, "provideEventFiltersUseCase");
    this.placeFiltersUseCase = placeFiltersUseCase;
    this.eventFiltersUseCase = eventFiltersUseCase;
  }
  
  @Override
  public Object run(Object request, Continuation continuation) {
    // The untyped request is cast to ProvideFiltersRequest, so any other type throws
    // ClassCastException; the continuation is unused and the list is returned without suspending.
    return buildFilters((ProvideFiltersRequest) request);
  }
}
