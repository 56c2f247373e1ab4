/*
 * Request value with two flags saying whether to show the "more" label for places and for events.
 * Equality compares both flags, and the hash is places * 31 + events with each flag counted as 0
 * or 1, so the four combinations hash to 0, 1, 31 and 32 without collisions.
 */
package app.filter;

import app.util.text.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProvideFiltersRequest {
    public final boolean showMorePlacesLabel;
    public final boolean showMoreEventsLabel;

    public ProvideFiltersRequest(boolean showMorePlacesLabel, boolean showMoreEventsLabel) {
        this.showMorePlacesLabel = showMorePlacesLabel;
        this.showMoreEventsLabel = showMoreEventsLabel;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProvideFiltersRequest)) {
            return false;
        } else {
            ProvideFiltersRequest other2 = (ProvideFiltersRequest)other;
            if (this.showMorePlacesLabel != other2.showMorePlacesLabel) {
                return false;
            } else if (this.showMoreEventsLabel != other2.showMoreEventsLabel) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A true places flag with a false events flag gives 1 * 31 + 0 = 31.
        int result = this.showMorePlacesLabel ? 1 : 0;
        int r0 = result * 31;
        result = this.showMoreEventsLabel ? 1 : 0;
        return r0 + result;
    }

    @Override
    @NotNull
    public String toString() {
        String text = StringUtils.appendBooleanChar(StringUtils.newBuilderWith("ProvideFiltersRequest(showMorePlacesLabel=").append(this.showMorePlacesLabel).append(", showMoreEventsLabel="), this.showMoreEventsLabel, ')');
        return text;
    }
}
