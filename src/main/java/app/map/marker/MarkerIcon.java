/*
 * Abstract base for marker icon variants; its constructor ignores its argument.
 */
package app.map.marker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MarkerIcon {
    public MarkerIcon(DefaultConstructorMarker marker) {
    }
}
