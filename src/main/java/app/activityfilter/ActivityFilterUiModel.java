/*
 * Immutable row of the filter list, holding an id, a title, an optional icon resource, a checked
 * flag and an isDefault flag. Because the fields are final, a change such as toggling checked
 * builds a new model through copy$default and replaces the old one in its list. Equality and
 * hashing cover all five fields, so models that differ only in checked are unequal.
 */
package app.activityfilter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityFilterUiModel {
    public final boolean checked;
    @Nullable
    public final Integer iconRes;
    public final int id;
    public final boolean isDefault;
    @NotNull
    public final String title;

    public ActivityFilterUiModel(int id, @NotNull String title, boolean checked, @Nullable Integer iconRes, boolean isDefault) {
        this.id = id;
        this.title = title;
        this.checked = checked;
        this.iconRes = iconRes;
        this.isDefault = isDefault;
    }

    // Each bit set in mask keeps the model's own value instead of the argument
    public static ActivityFilterUiModel copy$default(ActivityFilterUiModel activityFilterUiModel, int id, String title, boolean checked, Integer iconRes, boolean isDefault, int mask) {
        // The mask bits are 1 for id, 2 for title, 4 for checked, 8 for iconRes and 16 for
        // isDefault. Mask 27 is 1+2+8+16, which leaves only bit 4 clear, so only the checked
        // argument is used and the others are ignored.
        if ((mask & 1) != 0) {
            id = activityFilterUiModel.id;
        }
        String newTitle = (mask & 2) != 0 ? activityFilterUiModel.title : title;
        boolean newChecked = (mask & 4) != 0 ? activityFilterUiModel.checked : checked;
        Integer newIconRes = (mask & 8) != 0 ? activityFilterUiModel.iconRes : iconRes;
        if ((mask & 16) != 0) {
            isDefault = activityFilterUiModel.isDefault;
        }
        return new ActivityFilterUiModel(id, newTitle, newChecked, newIconRes, isDefault);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ActivityFilterUiModel) {
                ActivityFilterUiModel activityFilterUiModel = (ActivityFilterUiModel) obj;
                if (!(this.id == activityFilterUiModel.id) || !Intrinsics.areEqual(this.title, activityFilterUiModel.title)) {
                    return false;
                }
                if (!(this.checked == activityFilterUiModel.checked) || !Intrinsics.areEqual(this.iconRes, activityFilterUiModel.iconRes)) {
                    return false;
                }
                if (!(this.isDefault == activityFilterUiModel.isDefault)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the params class, over id, title, checked, iconRes and
        // isDefault. For example, id 2, title hash 5, unchecked, no icon and not default give 62,
        // then 67*31=2077, then 64387, then 1995997, plus 0.
        int idHash = this.id * 31;
        int titleHash = (idHash + this.title.hashCode()) * 31;
        int checkedHash = this.checked ? 1 : 0;
        int hashBeforeIcon = (titleHash + checkedHash) * 31;
        Integer iconRes = this.iconRes;
        int hashBeforeDefault = (hashBeforeIcon + (iconRes == null ? 0 : iconRes.hashCode())) * 31;
        return hashBeforeDefault + (this.isDefault ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ActivityFilterBottomSheetUiModel(id=" + this.id + ", title=" + this.title + ", checked=" + this.checked + ", iconRes=" + this.iconRes + ", isDefault=" + this.isDefault + ")";
    }

    // Each bit set in mask replaces the matching argument with its default
    public ActivityFilterUiModel(int id, String title, boolean checked, Integer iconRes, boolean isDefault, int mask) {
        // Unlike copy$default, set bits here fall back to fixed defaults (0, false, null, false)
        // rather than another model's values. Bit 2 is never consulted, so the title is always
        // taken as given.
        this((mask & 1) != 0 ? 0 : id, title, (mask & 4) != 0 ? false : checked, (mask & 8) != 0 ? null : iconRes, (mask & 16) != 0 ? false : isDefault);
    }
}
