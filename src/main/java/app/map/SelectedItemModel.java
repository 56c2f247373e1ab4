/*
 * A value object for the map's current selection: the list position, the optional item to
 * highlight, the coordinates to frame, and whether the camera should zoom to them. Equality
 * compares all four fields, while hashCode uses the highlighted item's id rather than its own
 * hash.
 */
package app.map;

import app.home.model.DetailedItem;
import app.map.geometry.MapCoordinates;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectedItemModel {
    public final int position;
    @Nullable
    public final DetailedItem highlightedItem;
    @NotNull
    public final List<MapCoordinates> locations;
    /**
     * When true, the locations list must not be empty, because SelectItemUpdater throws otherwise.
     */
    public final boolean shouldAdjustZoom;

    @Override
    public int hashCode() {
        int result = this.position * 31;
        DetailedItem highlightedItem = this.highlightedItem;
        // Position 2 with no highlighted item gives (2 * 31 + 0) * 31 = 1922 before the locations
        // are mixed in.
        result = (result + (highlightedItem != null ? highlightedItem.id : 0)) * 31;
        result = StringUtils.hashListAndMultiply(this.locations, result, 31);

        // The flag adds 1 when true and 0 otherwise.
        return result + (this.shouldAdjustZoom ? 1 : 0);
    }

    public SelectedItemModel(
        int position,
        @Nullable DetailedItem highlightedItem,
        @NotNull List<MapCoordinates> locations,
        boolean shouldAdjustZoom
    ) {
        // Only locations is null-checked. highlightedItem may be null, in which case
        // SelectItemUpdater selects no marker.
        Intrinsics.checkNotNullParameter(locations, "locations");
        this.position = position;
        this.highlightedItem = highlightedItem;
        this.locations = locations;
        this.shouldAdjustZoom = shouldAdjustZoom;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SelectedItemModel)) {
                return false;
            } else {
                SelectedItemModel model = (SelectedItemModel) other;
                // Fields are compared with the int first, before the item and list comparisons.
                if (this.position != model.position) {
                    return false;
                } else if (!Intrinsics.areEqual(this.highlightedItem, model.highlightedItem)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.locations, model.locations)) {
                    return false;
                } else {
                    return this.shouldAdjustZoom == model.shouldAdjustZoom;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils.appendBooleanChar(StringUtils.newBuilderWith("SelectedItemModel(position=")
            .append(this.position)
            .append(", highlighted=")
            .append(this.highlightedItem)
            .append(", locations=")
            .append(this.locations)
            .append(", shouldAdjustZoom="), this.shouldAdjustZoom, ')');
    }
}
