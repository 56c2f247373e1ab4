/*
 * Immutable bundle of what the filter sheet shows: the heading texts, whether several filters may
 * be checked at once, and the starting filters. Equality and hashing are by value over all four
 * fields, so params built from equal lists compare equal.
 */
package app.activityfilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityFilterBottomSheetParams {
    @NotNull
    public final List<ActivityFilterUiModel> filters;
    public final boolean multipleChoice;
    @NotNull
    public final String subtitle;
    @NotNull
    public final String title;

    public ActivityFilterBottomSheetParams(@NotNull String title, @NotNull String subtitle, boolean multipleChoice, @NotNull List<ActivityFilterUiModel> filters) {
        this.title = title;
        this.subtitle = subtitle;
        this.multipleChoice = multipleChoice;
        this.filters = filters;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityFilterBottomSheetParams) {
                ActivityFilterBottomSheetParams activityFilterBottomSheetParams = (ActivityFilterBottomSheetParams) obj;
                if (Intrinsics.areEqual(this.title, activityFilterBottomSheetParams.title) && Intrinsics.areEqual(this.subtitle, activityFilterBottomSheetParams.subtitle)) {
                    // The flag and the list are compared only after title and subtitle match; the
                    // lists compare element by element through their equals.
                    if (!(this.multipleChoice == activityFilterBottomSheetParams.multipleChoice) || !Intrinsics.areEqual(this.filters, activityFilterBottomSheetParams.filters)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds title, subtitle, multipleChoice and filters with multiplier 31. For example, title
        // hash 1, subtitle hash 2, multipleChoice true and filters hash 4 give 31, then
        // (31+2)*31=1023, then (1023+1)*31=31744, then 31744+4=31748.
        int titleHash = this.title.hashCode() * 31;
        int subtitleHash = (titleHash + this.subtitle.hashCode()) * 31;
        int multipleChoiceHash = this.multipleChoice ? 1 : 0;
        int hashWithoutFilters = (subtitleHash + multipleChoiceHash) * 31;
        return this.filters.hashCode() + hashWithoutFilters;
    }

    @Override
    @NotNull
    public String toString() {
        return "ActivityFilterBottomSheetParams(title=" + this.title + ", subtitle=" + this.subtitle + ", isMultipleChoice=" + this.multipleChoice + ", filters=" + this.filters + ")";
    }
}
