/*
 * Lists the length choices for the duration filter. Each choice pairs a label resource with a
 * whole number of hours and the same limit in minutes.
 */
package app.activities.search;

import uk.os.getoutside.R;

import androidx.annotation.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public enum DurationFilterOption {
    /**
     * For every constant the minutes equal the hours times 60; for example, 3 hours gives 180.
     * ANY_DURATION carries zero for both.
     */
    ANY_DURATION(R.string.duration_item_any_duration, 0, 0),
    MAX_ONE_HR(R.string.duration_item_max_one, 1, 60),
    MAX_TWO_HR(R.string.duration_item_max_two, 2, 120),
    MAX_THREE_HR(R.string.duration_item_max_three, 3, 180);

    @NotNull
    public static final Companion Companion = new Companion(null);
    public final int labelRes;
    public final long durationMinutes;
    public final int hours;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The constructor takes hours before minutes, which is the order of the constant arguments
     * above, not the order of the field declarations.
     */
    DurationFilterOption(@StringRes int labelRes, int hours, long durationMinutes) {
        this.labelRes = labelRes;
        this.hours = hours;
        this.durationMinutes = durationMinutes;
    }
}
