/*
 * Applies a selected item to the map screen. It marks the item's position in the results adapter
 * and, when asked, fits the camera to a box around all the item's locations. It then refreshes the
 * map and highlights the item's marker when there is one.
 */
package app.map;

import app.home.adapter.activities.ActivitiesAdapter;
import app.home.model.DetailedItem;
import pl.solnobex.maps.MapManager;
import app.map.geometry.Bounds2;
import app.map.geometry.MapCoordinates;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import uk.co.norralio.getoutside.features.map.MapFragment;

public final class SelectItemUpdater implements Runnable {
    public final MapFragment mapFragment;
    public final SelectedItemModel selectedItem;
    public final MapManager mapView;

    @Override public final void run() {
        final MapFragment mapFragment = this.mapFragment;
        final SelectedItemModel selectedItem = this.selectedItem;
        final MapManager mapView = this.mapView;
        int i = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(selectedItem, "$selectedItemModel");
        Intrinsics.checkNotNullParameter(mapView, "$this_renderSelectedItem");
        // Throws UninitializedPropertyAccessException, before touching the map, when the results
        // adapter has not been assigned.
        final ActivitiesAdapter activitiesAdapter = mapFragment.searchResultsAdapter;
        if (activitiesAdapter != null) {
            activitiesAdapter.setSelectedItem(selectedItem.position);

            List<MapCoordinates> coordinates = selectedItem.locations;
            if (selectedItem.shouldAdjustZoom) {
                Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
                // Zooming needs at least one location. An empty list with shouldAdjustZoom set
                // throws IllegalArgumentException, while an empty list without it goes through.
                if (!(!coordinates.isEmpty())) {
                    throw new IllegalArgumentException(
                        "LocationArea can't be empty".toString()
                    );
                } else {
                    // Bounding box of all locations of the selected item
                    double nc_1 = -90.0;
                    // The starting values sit at the opposite extremes, so the first location
                    // replaces each of them. Latitude starts at ±90 and longitude at
                    // ±Double.MAX_VALUE.
                    double sc = 90.0;
                    double ec = -1.7976931348623157E308;
                    double wc = Double.MAX_VALUE;
                    for (final MapCoordinates mapCoordinates : coordinates) {
                        nc_1 = Math.max(nc_1, mapCoordinates.latitude);
                        sc = Math.min(sc, mapCoordinates.latitude);
                        ec = Math.max(ec, mapCoordinates.longitude);
                        wc = Math.min(wc, mapCoordinates.longitude);
                    }
                    // For locations (51.5, -0.1) and (52.0, -1.2), this passes north 52.0, south
                    // 51.5, east -0.1 and west -1.2.
                    Bounds2 area = new Bounds2(nc_1, sc, ec, wc);
                    mapView.moveCamera(area);
                }
            }
            // The refresh runs whether or not the camera moved, and before the marker is selected.
            mapView.refresh();
            DetailedItem detailedItem = selectedItem.highlightedItem;
            if (detailedItem != null) {
                mapFragment.selectMarker(mapView, detailedItem);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
            throw null;
        }
    }

    public SelectItemUpdater(
        final MapFragment mapFragment,
        final SelectedItemModel selectedItem,
        final MapManager mapView
    ) {
        this.mapFragment = mapFragment;
        this.selectedItem = selectedItem;
        this.mapView = mapView;
    }

}
