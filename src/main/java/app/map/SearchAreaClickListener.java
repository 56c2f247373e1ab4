/*
 * Reruns the activity search for the part of the map that is on screen. It takes the visible map
 * bounds, shows the progress indicator and empties the displayed items. It then asks the view
 * model to load activities around the bounds' centre, using the current filter, the default radius
 * and the additional filters.
 */
package app.map;

import android.view.View;
import app.activities.home.NearbyActivitiesUseCase;
import m.a.a.a.a.scrolling.progress.VisibilityState;
import pl.solnobex.maps.MapManager;
import app.map.geometry.Bounds2;
import app.map.geometry.MapCoordinates;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.map.MapFragment;

public final class SearchAreaClickListener implements View.OnClickListener {

    public final MapFragment mapFragment;
    public final MapManager mapManager;

    @Override public final void onClick(final View view) {
        final MapFragment mapFragment = this.mapFragment;
        final MapManager mapManager = this.mapManager;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(mapManager, "$mapManager");
        final MapViewModel mapViewModel = (MapViewModel) mapFragment.getViewModel();

        // The bounds are read at click time, so the search follows wherever the map has been
        // panned or zoomed.
        final Bounds2 visibleArea = mapManager.getVisibleArea();
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        mapViewModel.progressVisibility.setValue(VisibilityState.Shown.instance);
        mapViewModel.removedItems.setValue(mapViewModel.displayedItems);
        mapViewModel.displayedItems.clear();
        ActivityFilter activityFilter = mapViewModel.filter;
        MapCoordinates center = visibleArea.getCenter();
        Intrinsics.checkNotNullParameter(center, "mapCoordinates");
        // Only the centre of the bounds becomes the search location; the full bounds are passed
        // separately to loadActivities.
        LocationResponse location = new LocationResponse(center.latitude, center.longitude);
        NearbyActivitiesUseCase.Companion companion = NearbyActivitiesUseCase.Companion;
        // The radius is the use case's shared default, not one worked out from the visible bounds.
        int radius = NearbyActivitiesUseCase.DEFAULT_RADIUS;
        AdditionalFiltersModel additionalFiltersModel = mapViewModel.additionalFilters;
        // additionalFilters must be set before the click. Otherwise
        // UninitializedPropertyAccessException is thrown after the progress and item changes above
        // have already happened.
        if (additionalFiltersModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("additionalFiltersModel");
            throw null;
        }
        mapViewModel.loadActivities(activityFilter, location, radius, additionalFiltersModel, visibleArea);
    }

    public SearchAreaClickListener(MapFragment fragment, MapManager mapManager) {
        this.mapFragment = fragment;
        this.mapManager = mapManager;
    }

}
