package pl.solnobex.maps;

import app.map.LocationApi;
import app.map.MapApi;
import app.map.MapListener;
import app.map.MarkerApi;
import app.map.geometry.Bounds2;
import app.map.geometry.Camera;
import app.map.geometry.MapInsets;
import app.map.geometry.MarkerHandle;
import app.map.gesture.MapGestureListener;
import app.map.marker.Marker;
import app.map.marker.MarkerStyle;
import app.map.options.MapOptions;

import com.app.map.geometry.layer.LayerHandle;
import com.app.map.geometry.layer.LayerType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import maps.engine.core.CameraController;
import maps.engine.core.MarkerController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What map screens use of the map manager a {@link MapContainer} hands out (implemented by
 * app.map.control.MapManager). Several screens name the same operation differently; those names
 * are the default methods at the end.
 */
public interface MapManager extends MapApi, LocationApi, MarkerApi, MapListener, CameraController, MarkerController {
    /** A new annotation layer of the type at the stacking position. */
    @NotNull
    LayerHandle createLayer(long position, @NotNull LayerType type);

    /** The symbol layer regular markers go to. */
    void setMarkerLayer(@Nullable LayerHandle layer);

    /** The symbol layer a selected marker moves to. */
    void setSelectedMarkerLayer(@Nullable LayerHandle layer);

    /** Shows the marker in the style until the next refresh. */
    void setMarkerStyle(@NotNull Marker marker, @NotNull MarkerStyle style);

    void removeMarkers(@NotNull List<MarkerHandle> markers);

    /** Ends a pending selection, putting the selected marker back on the regular layer. */
    void refresh();

    @NotNull
    Bounds2 getVisibleArea();

    void centerCamera(@NotNull Camera camera);

    void deactivateLocation();

    void setMapViewPort(@NotNull MapOptions viewPort);

    void setMapGestureListener(@NotNull MapGestureListener listener);

    /** Releases the map's listeners, location updates and layers. */
    void onDestroy();

    default void addLayer(@Nullable LayerHandle layer) {
        setMarkerLayer(layer);
    }

    default void addSelectionLayer(@Nullable LayerHandle layer) {
        setSelectedMarkerLayer(layer);
    }

    default void setCameraListener(@NotNull MapGestureListener listener) {
        setMapGestureListener(listener);
    }

    default void setGestureListener(@NotNull MapGestureListener listener) {
        setMapGestureListener(listener);
    }

    default void setMarkerClickListener(@Nullable Function1<? super Marker, Unit> listener) {
        setOnMarkerClickListener(listener);
    }

    /** The visible bounds, on every camera move. */
    default void setBoundsChangedListener(@NotNull Function1<? super Bounds2, Unit> listener) {
        addOnMapClickListener(listener);
    }

    default void moveCamera(@NotNull Bounds2 area) {
        moveCamera(area, new MapInsets());
    }

    default void animateCamera(@NotNull Bounds2 area) {
        moveCamera(area, new MapInsets());
    }
}
