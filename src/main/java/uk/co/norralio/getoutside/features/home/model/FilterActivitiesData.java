/*
 * Immutable value pairing an activity filter with the user's location. Two instances with equal
 * filter and equal location compare equal and hash alike, so the pair can serve as a map key or be
 * checked for change as one unit.
 */
package uk.co.norralio.getoutside.features.home.model;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public final class FilterActivitiesData {
    public final ActivityFilter activityFilter;

    public final UserLocation userLocation;

    public FilterActivitiesData(ActivityFilter activityFilter, UserLocation userLocation) {
        this.activityFilter = activityFilter;

        this.userLocation = userLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FilterActivitiesData))
            return false;
        FilterActivitiesData filterActivitiesData = (FilterActivitiesData)other;
        // Intrinsics.areEqual is null-safe: two null filters count as equal, and otherwise the
        // left operand's equals decides.
        if (!Intrinsics.areEqual(this.activityFilter, filterActivitiesData.activityFilter))
            return false;
        return !!Intrinsics.areEqual(this.userLocation, filterActivitiesData.userLocation);
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode dereferences both fields, so both must be non-null when this is
        // called.
        int result = this.activityFilter.hashCode();
        result = result * 31 + this.userLocation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("FilterActivitiesData(activityFilter=");
        stringBuilder.append(this.activityFilter).append(", userLocation=").append(this.userLocation)
                .append(')');
        return stringBuilder.toString();
    }
}
