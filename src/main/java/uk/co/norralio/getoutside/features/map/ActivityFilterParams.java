/*
 * Bundles an activity filter, a user location and an additional-filters model into one immutable,
 * serializable value for the map feature. Each value is stored twice, under two field names.
 * Equality, hashing and text form read only the first set of fields, which hold the same
 * references as the second.
 */
package uk.co.norralio.getoutside.features.map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

/**
 * Serializable lets the value be written with Java serialization, which succeeds only if the three
 * field types are serializable as well.
 */
public final class ActivityFilterParams implements Serializable {
    @NotNull
    public final ActivityFilter activityFilter;
    @NotNull
    public final UserLocation userLocationAddress;
    @NotNull
    public final AdditionalFiltersModel additionalFiltersModel;
    /** The same three values, under the names the map screen reads. */
    @NotNull
    public final ActivityFilter filter;
    @NotNull
    public final UserLocation userLocation;
    @NotNull
    public final AdditionalFiltersModel additionalFilters;

    public ActivityFilterParams(@NotNull ActivityFilter activityFilter, @NotNull UserLocation userLocationAddress,
            @NotNull AdditionalFiltersModel additionalFiltersModel) {
        this.activityFilter = activityFilter;
        this.userLocationAddress = userLocationAddress;
        this.additionalFiltersModel = additionalFiltersModel;
        this.filter = activityFilter;
        this.userLocation = userLocationAddress;
        this.additionalFilters = additionalFiltersModel;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityFilterParams)) {
            return false;
        }
        ActivityFilterParams params = (ActivityFilterParams) o;
        if (!Intrinsics.areEqual(activityFilter, params.activityFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(userLocationAddress, params.userLocationAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalFiltersModel, params.additionalFiltersModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier combination: with field hashes 1, 2 and 3 it gives (1*31
        // + 2)*31 + 3 = 1026. It agrees with equals because both read the same three fields.
        int i = activityFilter.hashCode() * 31;
        int i1 = (userLocationAddress.hashCode() + i) * 31;
        return additionalFiltersModel.hashCode() + i1;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the three primary fields are printed, since the aliases would repeat them.
        return new StringBuilder("ActivityFilterParams(activityFilter=").append(activityFilter)
                .append(", userLocationAddress=").append(userLocationAddress)
                .append(", additionalFiltersModel=").append(additionalFiltersModel).append(')').toString();
    }
}
