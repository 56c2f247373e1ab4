/*
 * Holds the extra search filters, a facility list and an integer duration, as a Serializable value
 * whose equality, hash and text form cover both fields.
 */
package uk.co.norralio.getoutside.features.activitiesSearchResults.model;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

import search.model.FacilityModel;

public final class AdditionalFiltersModel implements Serializable {
    @NotNull
    public final List<FacilityModel> facilities;
    public final int duration;

    public AdditionalFiltersModel(@NotNull List<FacilityModel> facilities, int duration) {
        Intrinsics.checkNotNullParameter(facilities, "facilities");
        this.facilities = facilities;
        this.duration = duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AdditionalFiltersModel)) return false;

        AdditionalFiltersModel that = (AdditionalFiltersModel) other;
        // Lists are compared element by element through their own equals, so two models match only
        // with equal facilities in the same order.
        if (!Intrinsics.areEqual(facilities, that.facilities)) return false;
        if (duration != that.duration) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With a facilities hash of 10 and a duration of 3 this gives 10 * 31 + 3 = 313; equal
        // models always give equal hashes, as equals requires.
        return facilities.hashCode() * 31 + duration;
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils.appendIntCharToString(StringUtils.newBuilderWith("AdditionalFiltersModel(facilities=").append(facilities).append(","
                + " duration="), duration, ')');
    }
}
