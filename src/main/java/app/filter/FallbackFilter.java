/*
 * Pairs a button text string resource with the ActivityFilter to fall back to and a distance. Only
 * the four-argument constructor substitutes a default distance; the three-argument one stores
 * every value as given. Equality and hashing cover all three fields.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import app.activities.home.NearbyActivitiesUseCase;
import app.util.text.StringUtils;

import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FallbackFilter {
    public final int buttonTextRes;
    @NotNull
    public final ActivityFilter activityFilter;
    public final int distance;

    // bit 4 of defaultsMask means no distance was given, so the default distance is used
    public FallbackFilter(int buttonTextRes, ActivityFilter activityFilter, int distance, int defaultsMask) {
        // When (defaultsMask & 4) is non-zero the distance argument is ignored, so calls passing 0
        // with mask 4 end up with NearbyActivitiesUseCase.DEFAULT_DISTANCE; a mask of 0 keeps the
        // given distance.
        this(buttonTextRes, activityFilter, (defaultsMask & 4) != 0 ? NearbyActivitiesUseCase.DEFAULT_DISTANCE : distance);
    }

    public FallbackFilter(int buttonTextRes, @NotNull ActivityFilter activityFilter, int distance) {
        Intrinsics.checkNotNullParameter(activityFilter, "activityFilter");
        this.buttonTextRes = buttonTextRes;
        this.activityFilter = activityFilter;
        this.distance = distance;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FallbackFilter)) {
            return false;
        } else {
            FallbackFilter other2 = (FallbackFilter)other;
            if (this.buttonTextRes != other2.buttonTextRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityFilter, other2.activityFilter)) {
                return false;
            } else if (this.distance != other2.distance) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.buttonTextRes * 31;
        int hashCode = this.activityFilter.hashCode();
        // The hash is (buttonTextRes * 31 + filterHash) * 31 + distance; values 2, 5 and 10 give
        // (62 + 5) * 31 + 10 = 2087.
        return (result + hashCode) * 31 + this.distance;
    }

    @Override
    @NotNull
    public String toString() {
        String text = StringUtils.appendIntCharToString(StringUtils.newBuilderWith("FallbackFilter(buttonTextRes=").append(this.buttonTextRes).append(", activityFilter=").append(this.activityFilter).append(", distance="), this.distance, ')');
        return text;
    }
}
