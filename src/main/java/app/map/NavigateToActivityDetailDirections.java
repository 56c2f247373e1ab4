/*
 * Describes the navigation action to the activity detail screen, carrying a required id and kind
 * plus an optional should_save flag. The constructor rejects null strings and stores them in a
 * string-keyed map. getArguments copies that map into a Bundle, writing should_save as false when
 * the map lacks it. Equality, hashing and toString cover the three arguments, and hashing also
 * mixes in the action id.
 */
package app.map;

import android.os.Bundle;
import app.util.text.StringUtils;
import java.util.HashMap;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class NavigateToActivityDetailDirections implements NavDirections {
    /**
     * Keys are the bundle names activity_detail_id, activity_detail_kind and should_save. The
     * constructor puts only the first two.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public NavigateToActivityDetailDirections(String activityDetailId,
                                              String activityDetailKind,
                                              NoArgs noArgs) {
        this.arguments = new HashMap();
        // The id is checked and stored before the kind, so a null kind fails only after the id
        // check has passed. Either failure throws IllegalArgumentException and no instance is
        // returned.
        if (activityDetailId == null) {
            throw new IllegalArgumentException(
                "Argument \"activity_detail_id\" is marked as non-null but was passed a null value."
            );
        } else {
            this.arguments.put("activity_detail_id", activityDetailId);
            if (activityDetailKind == null) {
                throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("activity_detail_kind", activityDetailKind);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public @NonNull Bundle getArguments() {
        // A new Bundle is built on each call, so changes made to it do not reach the arguments
        // map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("activity_detail_id")) {
            bundle.putString("activity_detail_id", (String)this.arguments.get("activity_detail_id"));
        }

        if (this.arguments.containsKey("activity_detail_kind")) {
            bundle.putString("activity_detail_kind", (String)this.arguments.get("activity_detail_kind"));
        }

        // should_save is always written, and it falls back to false when the map holds no entry.
        String key = "should_save";
        boolean value = false;
        if (this.arguments.containsKey("should_save")) {
            value = ((Boolean)this.arguments.get("should_save")).booleanValue();
        }

        bundle.putBoolean(key,value);
        return bundle;
    }

    @Override public int getActionId() {
        // A fixed action id, which hashCode and toString also use.
        return R.id.navigate_to_activity_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getActivityDetailId() {
        // Declared non-null because the constructor refuses null ids.
        return (String)this.arguments.get("activity_detail_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull public String getActivityDetailKind() {
        return (String)this.arguments.get("activity_detail_kind");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldSave() {
        // Like getArguments(), this getter falls back to false when should_save is not stored.
        Boolean value = (Boolean)this.arguments.get("should_save");
        // Unboxes safely: a missing entry yields false rather than a NullPointerException.
        return value != null && value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Only instances of exactly this class can be equal.
            if (object != null && NavigateToActivityDetailDirections.class == object.getClass()) {
                NavigateToActivityDetailDirections
                    other = (NavigateToActivityDetailDirections)object;
                if (this.arguments.containsKey("activity_detail_id") != other.arguments.containsKey("activity_detail_id")) {
                    return false;
                } else if (this.getActivityDetailId() != null) {
                    if (!this.getActivityDetailId().equals(other.getActivityDetailId())) {
                        return false;
                    }
                } else if (other.getActivityDetailId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("activity_detail_kind") != other.arguments.containsKey("activity_detail_kind")) {
                    return false;
                } else if (this.getActivityDetailKind() != null) {
                    if (!this.getActivityDetailKind().equals(other.getActivityDetailKind())) {
                        return false;
                    }
                } else if (other.getActivityDetailKind() != null) {
                    return false;
                }

                // Key presence counts, so a map holding should_save = false differs from one
                // lacking the key, even though both getters return false.
                if (this.arguments.containsKey("should_save") != other.arguments.containsKey("should_save")) {
                    return false;
                } else {
                    return this.getShouldSave() == other.getShouldSave();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // With id hash a, kind hash b and should_save false, the value is 31 * (31 * (31 + a) +
        // b). The next line multiplies that by 31 again and adds the action id.
        int result =
            31 * (31 * (31 * 1 + (this.getActivityDetailId() != null
                ? this.getActivityDetailId().hashCode()
                : 0)) + (this.getActivityDetailKind() != null
                    ? this.getActivityDetailKind().hashCode()
                    : 0)) + (this.getShouldSave() ? 1 : 0);
        return 31 * result + R.id.navigate_to_activity_detail;
    }

    @Override
    public String toString() {
        // Prints the action id first, then the three argument values read through the getters.
        return StringUtils
            .buildStringWithInt(
                "NavigateToActivityDetail(actionId=",
                    R.id.navigate_to_activity_detail,
                "){activityDetailId=")
            .append(this.getActivityDetailId())
            .append(", activityDetailKind=")
            .append(this.getActivityDetailKind())
            .append(", shouldSave=")
            .append(this.getShouldSave())
            .append("}")
            .toString();
    }
}
