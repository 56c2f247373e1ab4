/*
 * A marker icon variant with no fields, so every instance equals every other, hashes to 0 and
 * prints the same fixed text. Its protected constructor limits creation to code in app.map.marker.
 */
package app.map.marker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapMarkerIcon extends MarkerIcon {
    @Override
    @NotNull
    public String toString() {
        return "BitmapMarkerIcon(bitmap=null)";
    }

    protected BitmapMarkerIcon() {
        super(null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof BitmapMarkerIcon) && Intrinsics.areEqual((Object) null, null);
        }
        return true;
    }
}
