/*
 * Takes a MapboxMap in its constructor and only checks that it is non-null; the class declares no
 * fields.
 */
package app.map.wrapper;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MapboxMapHolder {

    public MapboxMapHolder(@NotNull MapboxMap mapBoxMap) {
        Intrinsics.checkParameterIsNotNull(mapBoxMap, "mapBoxMap");
    }

}
