/*
 * Describes the navigation action to an activity detail destination, with two required string
 * arguments and an optional should_save flag. Values live in an arguments map under their Bundle
 * keys. getArguments copies them into a Bundle and writes false for should_save when the flag is
 * absent. equals, hashCode and toString read the values through the getters.
 */
package saved.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.util.text.StringUtils;
import uk.os.getoutside.R;

public class ActivityDetailDirections implements NavDirections {
    /**
     * No code in this class puts should_save, so on instances built by this constructor that key
     * is absent.
     */
    public final HashMap arguments;

    /**
     * The id is checked before the kind, so when both are null the exception names
     * activity_detail_id. The marker argument is not read.
     */
    public ActivityDetailDirections(@NonNull String activityDetailId, @NonNull String activityDetailKind, SyriTixNavigation marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (activityDetailId != null) {
            hashMap.put("activity_detail_id", activityDetailId);
            if (activityDetailKind != null) {
                hashMap.put("activity_detail_kind", activityDetailKind);
                return;
            }
            throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.navigate_to_activity_detail;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present. Both string keys are present after construction.
        if (this.arguments.containsKey("activity_detail_id")) {
            bundle.putString("activity_detail_id", (String) this.arguments.get("activity_detail_id"));
        }
        if (this.arguments.containsKey("activity_detail_kind")) {
            bundle.putString("activity_detail_kind", (String) this.arguments.get("activity_detail_kind"));
        }
        // should_save always ends up in the Bundle, holding the stored value if one is set and
        // false otherwise.
        if (this.arguments.containsKey("should_save")) {
            bundle.putBoolean("should_save", ((Boolean) this.arguments.get("should_save")).booleanValue());
        } else {
            bundle.putBoolean("should_save", false);
        }
        return bundle;
    }

    @NonNull
    public String getActivityDetailId() {
        return (String) this.arguments.get("activity_detail_id");
    }

    @NonNull
    public String getActivityDetailKind() {
        return (String) this.arguments.get("activity_detail_kind");
    }

    /**
     * A missing key reads as null and maps to false, the same default getArguments writes.
     */
    public boolean getShouldSave() {
        Boolean shouldSave = (Boolean) this.arguments.get("should_save");
        return shouldSave != null && shouldSave.booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActivityDetailDirections.class != object.getClass()) {
            return false;
        }
        ActivityDetailDirections activityDetailDirections = (ActivityDetailDirections) object;
        // For each argument, key presence is compared first, then the values, with a null value
        // equal only to another null.
        if (this.arguments.containsKey("activity_detail_id") != activityDetailDirections.arguments.containsKey("activity_detail_id")) {
            return false;
        }
        if (getActivityDetailId() != null) {
            if (!getActivityDetailId().equals(activityDetailDirections.getActivityDetailId())) {
                return false;
            }
        } else if (activityDetailDirections.getActivityDetailId() != null) {
            return false;
        }
        if (this.arguments.containsKey("activity_detail_kind") != activityDetailDirections.arguments.containsKey("activity_detail_kind")) {
            return false;
        }
        if (getActivityDetailKind() != null) {
            if (!getActivityDetailKind().equals(activityDetailDirections.getActivityDetailKind())) {
                return false;
            }
        } else if (activityDetailDirections.getActivityDetailKind() != null) {
            return false;
        }
        // An absent flag and an explicit false compare unequal here because presence is checked,
        // although both give false from getShouldSave and hash alike.
        if (this.arguments.containsKey("should_save") != activityDetailDirections.arguments.containsKey("should_save") || getShouldSave() != activityDetailDirections.getShouldSave()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // h = ((((31 + idHash) * 31 + kindHash) * 31 + flag) * 31) + actionId, where flag is 1 or
        // 0 and a null string counts as 0. For example, id "a" (hash 97), kind "b" (hash 98) and
        // flag 0 give 128*31=3968, plus 98 gives 4066, times 31 gives 126046, times 31 gives
        // 3907426, then the action id is added.
        int hashCode = (((((31 + (getActivityDetailId() != null ? getActivityDetailId().hashCode() : 0)) * 31) + (getActivityDetailKind() != null ? getActivityDetailKind().hashCode() : 0)) * 31) + (getShouldSave() ? 1 : 0)) * 31;
        return hashCode + R.id.navigate_to_activity_detail;
    }

    @Override
    public String toString() {
        // Output looks like NavigateToActivityDetail(actionId=<id>){activityDetailId=...,
        // activityDetailKind=..., shouldSave=false}.
        StringBuilder buildStringWithInt = StringUtils.buildStringWithInt("NavigateToActivityDetail(actionId=", R.id.navigate_to_activity_detail, "){activityDetailId=");
        buildStringWithInt.append(getActivityDetailId());
        buildStringWithInt.append(", activityDetailKind=");
        buildStringWithInt.append(getActivityDetailKind());
        buildStringWithInt.append(", shouldSave=");
        buildStringWithInt.append(getShouldSave());
        buildStringWithInt.append("}");
        return buildStringWithInt.toString();
    }
}
