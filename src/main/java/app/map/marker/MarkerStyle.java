/*
 * Abstract description of how a marker looks: its icon, label text and opacity.
 */
package app.map.marker;

import org.jetbrains.annotations.NotNull;

public abstract class MarkerStyle {
    @NotNull
    public abstract MarkerIcon getIcon();

    @NotNull
    public abstract String getLabel();

    public abstract float getOpacity();
}
