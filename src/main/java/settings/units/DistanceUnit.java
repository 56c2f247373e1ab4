/*
 * Lists the two distance units. Each has a display-name resource, a stored index, meters per unit
 * and a text suffix.
 */
package settings.units;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

import androidx.annotation.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DistanceUnit {
    /**
     * Example: 1 mi is 1609.344 m, so 5000 m is about 3.107 mi, or 5 km at 1000 m each. Each
     * stored index matches its unit's ordinal, 0 and 1.
     */
    KILOMETERS(R.string.units_kilometres, 0, 1000.0D, " km"),
    MILES(R.string.units_miles, 1, 1609.344D, " mi");

	@NotNull
    public static final DistanceUnitCompanion Companion = new DistanceUnitCompanion((DefaultConstructorMarker)null);
    public final int unitNameRes;
    public final int unitIndex;
    public final double metersPerUnit;
	@NotNull
    public final String unitSuffix;

    private DistanceUnit(@StringRes int unitNameRes, int unitIndex, double metersPerUnit, String unitSuffix) {
        this.unitNameRes = unitNameRes;
        this.unitIndex = unitIndex;
        this.metersPerUnit = metersPerUnit;
        this.unitSuffix = unitSuffix;
    }

    public static final class DistanceUnitCompanion {
		public DistanceUnitCompanion(DefaultConstructorMarker marker) {
		}
	}
}
