/*
 * Immutable settings read by the activities adapter: a flag for hiding facilities, an optional
 * fixed cell width and the selected position. Updates replace the whole object through copy, and
 * equality, hashing and the text form all cover the three values.
 */
package app.home.adapter.activities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.util.text.StringUtils;

public final class ActivitiesAdapterParams {
    public final boolean shouldHideFacilitiesView;
    @Nullable
    public final Integer customizedCellWidth;
    public final int selectedItem;

    // The mask marks which values are taken over from the given params.
    public static ActivitiesAdapterParams copy(ActivitiesAdapterParams activitiesAdapterParams, boolean z, Integer num, int i, int mask) {
        // Mask 3 sets bits 1 and 2, so both the flag and the width come from the given params
        // while selectedItem takes i. For example, copy(p, false, null, 4, 3) keeps p's flag and
        // width and selects 4.
        boolean shouldHideFacilitiesView2 = (mask & 1) != 0 ? activitiesAdapterParams.shouldHideFacilitiesView : z;
        Integer customizedCellWidth2 = (mask & 2) != 0 ? activitiesAdapterParams.customizedCellWidth : num;
        int selectedItem2 = (mask & 4) != 0 ? activitiesAdapterParams.selectedItem : i;
        Objects.requireNonNull(activitiesAdapterParams);
        return new ActivitiesAdapterParams(shouldHideFacilitiesView2, customizedCellWidth2, selectedItem2);
    }

    public ActivitiesAdapterParams(boolean shouldHideFacilitiesView2, @Nullable Integer customizedCellWidth2, int selectedItem2) {
        this.shouldHideFacilitiesView = shouldHideFacilitiesView2;
        this.customizedCellWidth = customizedCellWidth2;
        this.selectedItem = selectedItem2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitiesAdapterParams)) {
            return false;
        }
        ActivitiesAdapterParams activitiesAdapterParams = (ActivitiesAdapterParams) obj;
        // Compares the flag, then the width (null-aware through areEqual), then the selected
        // position; all three must match.
        if (this.shouldHideFacilitiesView != activitiesAdapterParams.shouldHideFacilitiesView) {
            return false;
        }
        return Intrinsics.areEqual(this.customizedCellWidth, activitiesAdapterParams.customizedCellWidth) && this.selectedItem == activitiesAdapterParams.selectedItem;
    }

    @Override
    public int hashCode() {
        // Combines the three values base-31 in field order. For example, true, a null width and
        // selectedItem 2 give (1*31 + 0)*31 + 2 = 963. Values that are equal by equals always
        // produce the same hash.
        int shouldHideFacilitiesView2 = this.shouldHideFacilitiesView ? 1 : 0;
        int i4 = shouldHideFacilitiesView2 * 31;
        Integer num = this.customizedCellWidth;
        return ((i4 + (num == null ? 0 : num.hashCode())) * 31) + this.selectedItem;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder o = StringUtils.newBuilder("ActivitiesAdapterParams(shouldHideFacilitiesView=");
        o.append(this.shouldHideFacilitiesView);
        o.append(", customizedCellWidth=");
        o.append(this.customizedCellWidth);
        o.append(", selectedItem=");
        return StringUtils.appendIntAndClose(o, this.selectedItem, ')');
    }
}
