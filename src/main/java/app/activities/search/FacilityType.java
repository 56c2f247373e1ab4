/*
 * Enumerates the kinds of facility a search can be filtered by. Each kind pairs a label resource
 * with a numeric code and an icon resource.
 */
package app.activities.search;

import uk.os.getoutside.R;

import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public enum FacilityType {
    /**
     * The six real facilities have codes 0 to 5, in the order they are declared.
     */
    TOILETS(R.string.facilities_dialog_item_toilets, 0, R.drawable.ic_toilets),
    CAR_PARK(R.string.facilities_dialog_item_car_park, 1, R.drawable.ic_car_park),
    PUB(R.string.facilities_dialog_item_pub, 2, R.drawable.ic_pub),
    CAFE(R.string.facilities_dialog_item_cafe, 3, R.drawable.ic_cafe),
    PICNIC_AREA(R.string.facilities_dialog_item_picnic_area, 4, R.drawable.ic_picnic_area),
    PLAYGROUND(R.string.facilities_dialog_item_playground, 5, R.drawable.ic_playground),
    /**
     * UNKNOWN uses code 1000, far outside the 0 to 5 range of the real kinds. Its icon id is 0, so
     * it has no drawable of its own.
     */
    UNKNOWN(R.string.facility_unknown, 1000, 0);
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final int labelRes;
    public final int iconRes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Arguments arrive as label, then code, then icon, matching the order of each constant's
     * arguments above.
     */
    FacilityType(@StringRes int labelRes, int code, @DrawableRes int iconRes) {
        this.labelRes = labelRes;
        this.code = code;
        this.iconRes = iconRes;
    }
}
