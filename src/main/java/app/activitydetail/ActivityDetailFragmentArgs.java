/*
 * Carries the navigation arguments of the activity detail screen in a string-keyed map that
 * fromBundle fills once from a Bundle and typed getters read. fromBundle stores "should_save" with
 * a false default when it is absent, and requires non-null "activity_detail_id" and
 * "activity_detail_kind", throwing IllegalArgumentException otherwise, so an instance returned by
 * fromBundle holds all three keys. equals, hashCode and toString all read through the getters, so
 * they see the same values.
 */
package app.activitydetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.text.StringUtils;

public class ActivityDetailFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle argument names; values are a Boolean for "should_save" and Strings for
     * the other two. The map is public and mutable, and the getters cast, so a value of another
     * type fails with ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ActivityDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ActivityDetailFragmentArgs activityDetailFragmentArgs = new ActivityDetailFragmentArgs();
        // The optional flag falls back to false, so getShouldSave can unbox it without a null
        // check for any instance built here.
        if (StringUtils.bundleContainsKey(ActivityDetailFragmentArgs.class, bundle, "should_save")) {
            activityDetailFragmentArgs.arguments.put("should_save", Boolean.valueOf(bundle.getBoolean("should_save")));
        } else {
            activityDetailFragmentArgs.arguments.put("should_save", Boolean.FALSE);
        }
        // The id is checked before the kind, so when both are missing the error names the id.
        if (!bundle.containsKey("activity_detail_id")) {
            throw new IllegalArgumentException("Required argument \"activity_detail_id\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("activity_detail_id") != null) {
            activityDetailFragmentArgs.arguments.put("activity_detail_id", bundle.getString("activity_detail_id"));
            if (!bundle.containsKey("activity_detail_kind")) {
                throw new IllegalArgumentException("Required argument \"activity_detail_kind\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("activity_detail_kind") != null) {
                activityDetailFragmentArgs.arguments.put("activity_detail_kind", bundle.getString("activity_detail_kind"));
                return activityDetailFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
        }
    }

    @NonNull
    public String getActivityDetailId() {
        return (String) arguments.get("activity_detail_id");
    }

    @NonNull
    public String getActivityDetailKind() {
        return (String) arguments.get("activity_detail_kind");
    }

    public boolean getShouldSave() {
        // Unboxes the stored Boolean; a map without "should_save" would throw NullPointerException
        // here, which fromBundle avoids by always storing a value.
        return ((Boolean) arguments.get("should_save")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActivityDetailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ActivityDetailFragmentArgs activityDetailFragmentArgs = (ActivityDetailFragmentArgs) obj;
        // Key presence is compared before values, so a missing key and a key mapped to null count
        // as different.
        if (arguments.containsKey("should_save") != activityDetailFragmentArgs.arguments.containsKey("should_save") || getShouldSave() != activityDetailFragmentArgs.getShouldSave() || arguments.containsKey("activity_detail_id") != activityDetailFragmentArgs.arguments.containsKey("activity_detail_id")) {
            return false;
        }
        if (getActivityDetailId() != null ? !getActivityDetailId().equals(activityDetailFragmentArgs.getActivityDetailId()) : activityDetailFragmentArgs.getActivityDetailId() != null) {
            return false;
        }
        if (arguments.containsKey("activity_detail_kind") != activityDetailFragmentArgs.arguments.containsKey("activity_detail_kind")) {
            return false;
        }
        if (getActivityDetailKind() != null) {
            return getActivityDetailKind().equals(activityDetailFragmentArgs.getActivityDetailKind());
        }
        if (activityDetailFragmentArgs.getActivityDetailKind() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the three fields with multiplier 31, starting from 31 plus the flag: shouldSave
        // true, id hash 5 and kind hash 7 give ((1+31)*31+5)*31+7 = 30914.
        return (((((getShouldSave() ? 1 : 0) + 31) * 31) + (getActivityDetailId() != null ? getActivityDetailId().hashCode() : 0)) * 31) + (getActivityDetailKind() != null ? getActivityDetailKind().hashCode() : 0);
    }

    public String toString() {
        return StringUtils.newBuilderWith("ActivityDetailFragmentArgs{shouldSave=").append(getShouldSave()).append(", activityDetailId=").append(getActivityDetailId())
                .append(", activityDetailKind=").append(getActivityDetailKind()).append("}").toString();
    }
}
