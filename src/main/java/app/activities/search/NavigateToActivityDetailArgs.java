/*
 * Navigation action to the activity detail destination. It carries a required detail id and kind,
 * plus an optional should_save flag, in a shared arguments map. The constructor fills the two
 * required values, getArguments copies the map into a Bundle for the navigation library, and the
 * getters, equals, hashCode and toString read the same map. should_save reads as false whenever
 * its key is absent.
 */
package app.activities.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import uk.os.getoutside.R;

public class NavigateToActivityDetailArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The id is checked before the kind, so when both are null the exception names
     * activity_detail_id.
     */
    public NavigateToActivityDetailArgs(String str, String str2, NoExtras noExtras) {
        if (str != null) {
            this.arguments.put("activity_detail_id", str);
            if (str2 != null) {
                this.arguments.put("activity_detail_kind", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // A new Bundle is built on each call. The two strings are copied only when present, but
        // should_save is always written, defaulting to false, so the destination always finds that
        // key.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("activity_detail_id")) {
            bundle.putString("activity_detail_id", (String) this.arguments.get("activity_detail_id"));
        }
        if (this.arguments.containsKey("activity_detail_kind")) {
            bundle.putString("activity_detail_kind", (String) this.arguments.get("activity_detail_kind"));
        }
        if (this.arguments.containsKey("should_save")) {
            bundle.putBoolean("should_save", ((Boolean) this.arguments.get("should_save")).booleanValue());
        } else {
            bundle.putBoolean("should_save", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The same action resource id is used by getActionId, hashCode and toString.
        return R.id.navigate_to_activity_detail;
    }

    @NonNull
    public String getActivityDetailId() {
        return (String) this.arguments.get("activity_detail_id");
    }

    @NonNull
    public String getActivityDetailKind() {
        return (String) this.arguments.get("activity_detail_kind");
    }

    public boolean getShouldSave() {
        Boolean shouldSave = (Boolean) this.arguments.get("should_save");
        // The constructor never sets this value, so fall back to the default used in getArguments()
        return shouldSave != null && shouldSave.booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToActivityDetailArgs.class != obj.getClass()) {
            return false;
        }
        NavigateToActivityDetailArgs navigateToActivityDetailArgs = (NavigateToActivityDetailArgs) obj;
        if (this.arguments.containsKey("activity_detail_id") != navigateToActivityDetailArgs.arguments.containsKey("activity_detail_id")) {
            return false;
        }
        if (getActivityDetailId() == null ? navigateToActivityDetailArgs.getActivityDetailId() != null : !getActivityDetailId().equals(navigateToActivityDetailArgs.getActivityDetailId())) {
            return false;
        }
        if (this.arguments.containsKey("activity_detail_kind") != navigateToActivityDetailArgs.arguments.containsKey("activity_detail_kind")) {
            return false;
        }
        if (getActivityDetailKind() == null ? navigateToActivityDetailArgs.getActivityDetailKind() != null : !getActivityDetailKind().equals(navigateToActivityDetailArgs.getActivityDetailKind())) {
            return false;
        }
        // should_save is compared by key presence as well as value, so a stored false differs from
        // an absent key even though both read as false.
        if (this.arguments.containsKey("should_save") != navigateToActivityDetailArgs.arguments.containsKey("should_save")) {
            return false;
        }
        if (getShouldSave() == navigateToActivityDetailArgs.getShouldSave()) {
            return true;
        }
        return false;
    }

    /**
     * Each step multiplies by 31. For example, id hash 1, kind hash 2 and shouldSave false give
     * ((1 + 31) * 31 + 2) = 994, then 994 * 31 = 30814, then (30814 + 0) * 31 = 955234, plus the
     * action id, with int overflow wrapping.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getActivityDetailId() != null) {
            i = getActivityDetailId().hashCode();
        } else {
            i = 0;
        }
        int i3 = (i + 31) * 31;
        if (getActivityDetailKind() != null) {
            i2 = getActivityDetailKind().hashCode();
        }
        return ((((i3 + i2) * 31) + (getShouldSave() ? 1 : 0)) * 31) + R.id.navigate_to_activity_detail;
    }

    /**
     * Produces "NavigateToActivityDetail(actionId=...){activityDetailId=...,
     * activityDetailKind=..., shouldSave=...}", with shouldSave false when absent.
     */
    public String toString() {
        StringBuilder newBuilderWith = new StringBuilder().append("NavigateToActivityDetail(actionId=");
        newBuilderWith.append((int) R.id.navigate_to_activity_detail);
        newBuilderWith.append("){activityDetailId=");
        newBuilderWith.append(getActivityDetailId());
        newBuilderWith.append(", activityDetailKind=");
        newBuilderWith.append(getActivityDetailKind());
        newBuilderWith.append(", shouldSave=");
        newBuilderWith.append(getShouldSave());
        newBuilderWith.append("}");
        return newBuilderWith.toString();
    }
}
