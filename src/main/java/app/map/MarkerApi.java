package app.map;

import app.map.geometry.MarkerHandle;
import app.map.marker.Marker;
import app.map.marker.MarkerStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Markers on the map: adding, selecting, and listening for clicks on them.
 */
public interface MarkerApi {
    @NotNull
    MarkerHandle addMarker(@NotNull Marker marker);

    void addMarkers(@NotNull List<MarkerHandle> markerList);

    void selectMarker(@NotNull Marker marker, @NotNull MarkerStyle selectedStyle);

    /** Ends a pending selection: selected copies are removed and the originals put back. */
    void clearMarkers();

    void setOnMarkerClickListener(@Nullable Function1<? super Marker, Unit> listener);
}
