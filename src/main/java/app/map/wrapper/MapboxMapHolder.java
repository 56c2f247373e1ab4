package app.map.wrapper;

import a0.f.b.r.x;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state. The constructor only passes mapBoxMap to j.f and does not store it.
 */
public final class MapboxMapHolder {

    public MapboxMapHolder(@NotNull x mapBoxMap) {
        Intrinsics.checkParameterIsNotNull(mapBoxMap, "mapBoxMap");
    }

}
