/*
 * Enum of place categories. Each one pairs a title string, the backend's category name, a
 * placeholder array resource and a drawable count that defaults to 1. The companion's
 * fromBackendCategoryName turns a backend name into a constant, ignoring case. When nothing
 * matches it logs a warning and returns null, and the static method of the same name forwards to
 * it.
 */
package app.privafen.model;

import timber.log.Timber;

import androidx.annotation.ArrayRes;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

public enum PlaceCategory implements Serializable {

    /**
     * Constants built with three arguments get a drawablesCount of 1. PLAYGROUND and
     * PARK_COUNTRYSIDE_MOORLAND set 6, HISTORIC sets 7 and HILL_MOUNTAIN sets 8.
     */
    PICNIC(R.string.picnic_area, "PICNIC_AREA", R.array.picnic_placeholders),
    /**
     * The backend name can differ from the constant's name ("PLAYGROUND_FARM" here, "PICNIC_AREA"
     * above). Lookups must therefore use backendCategoryName and not name() or valueOf.
     */
    PLAYGROUND(R.string.playground, "PLAYGROUND_FARM", R.array.playground_placeholders, 6),
    HISTORIC(R.string.historic, "HISTORIC", R.array.historic_placeholders, 7),
    PARK_COUNTRYSIDE_MOORLAND(R.string.park_countryside_moorland,
                              "PARK_COUNTRYSIDE_MOORLAND",
                              R.array.parks_placeholders, 6),
    LAKE_RESERVOIR(R.string.lake_reservoir, "LAKE_RESERVOIR", R.array.lakes_placeholders),
    BEACH_COASTAL(R.string.beach_coastal, "BEACH_COASTAL", R.array.beaches_placeholders),
    WOODLAND_FOREST(R.string.woodland_forest, "WOODLAND_FOREST", R.array.woodland_forest_placeholders),
    GARDEN(R.string.garden, "GARDEN", R.array.garden_placeholders),
    RIVER_CANAL(R.string.river_canal, "RIVER_CANAL", R.array.river_canal_placeholders),
    HILL_MOUNTAIN(R.string.hill_mountain, "HILL_MOUNTAIN", R.array.hills_placeholders, 8);

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int titleRes;

    @NotNull
    private final String backendCategoryName;
    private final int placeHolderDrawableResId;
    /**
     * Stored beside the array resource; nothing here checks it against the array's real length.
     */
    private final int drawablesCount;

    PlaceCategory(final int titleRes, final String backendCategoryName,
                  final @ArrayRes int placeHolderDrawableResId,
                  final int drawablesCount) {
        this.titleRes = titleRes;
        this.backendCategoryName = backendCategoryName;
        this.placeHolderDrawableResId = placeHolderDrawableResId;
        this.drawablesCount = drawablesCount;
    }

    PlaceCategory(final int titleRes, final String backendCategoryName,
                  final @ArrayRes int placeHolderDrawableResId) {
        // Delegates with a drawable count of 1.
        this(titleRes, backendCategoryName, placeHolderDrawableResId, 1);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final @Nullable PlaceCategory fromBackendCategoryName(final @Nullable String backendValue) {
            // A null input returns null without logging.
            if (backendValue == null) return null;
            for (PlaceCategory category : PlaceCategory.values()) {
                // Case is ignored, so "picnic_area" resolves to PICNIC. Constants are tried in
                // declaration order, and since the backend names differ, at most one can match.
                if (StringsKt.equals(backendValue, category.getBackendCategoryName(), true)) return category;
            }
            // Any unmatched value, such as "CAVE", is logged as a warning and gives null rather
            // than throwing.
            Timber.w(Intrinsics.stringPlus("unresolved place category ", backendValue), new Object[0]);
            return null;
        }
    }

    /**
     * Static form of {@link Companion#fromBackendCategoryName(String)}, so Kotlin callers can
     * reach it through the enum.
     */
    @Nullable
    public static PlaceCategory fromBackendCategoryName(@Nullable String backendValue) {
        return Companion.fromBackendCategoryName(backendValue);
    }

    @NotNull
    public final String getBackendCategoryName() {
        return backendCategoryName;
    }

    public final int getDrawablesCount() {
        return drawablesCount;
    }

    public final int getPlaceHolderDrawableResId() {
        return placeHolderDrawableResId;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
