package com.app.map;

import app.map.geometry.MarkerHandle;
import app.map.marker.Marker;
import app.map.marker.MarkerStyle;

import com.app.map.geometry.layer.LayerHandle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps markers on a regular layer and moves a selected one to a selection layer until the next flush.
 */
public interface MarkerManager {
    @NotNull
    MarkerHandle addMarker(@NotNull Marker marker);

    void removeMarkers(@NotNull List<MarkerHandle> list);

    void selectMarker(@NotNull Marker marker, @NotNull MarkerStyle selectedStyle);

    void flush();

    void setRegularClickListener(@Nullable Function1<? super Marker, Unit> clickListener);

    void setRegularHandle(@Nullable LayerHandle handle);

    void setSelectedHandle(@Nullable LayerHandle handle);
}
