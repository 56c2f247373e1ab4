/*
 * Describes the navigation action from home to an activity detail screen. It carries two required
 * strings, an id and a kind, plus an optional should_save flag. The constructor stores only the
 * strings, so should_save appears only if a caller puts it into the public map. getArguments()
 * writes plain string and boolean Bundle entries. equals and hashCode treat a missing flag and a
 * stored false differently in one place and alike in another.
 */
package app.home;

import android.os.Bundle;

import java.util.HashMap;

import app.util.text.StringUtils;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class NavigateToActivityDetailArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The id is checked and stored before the kind is examined, so a null id throws without the
     * kind being looked at. Empty strings are accepted.
     */
    public NavigateToActivityDetailArgs(String activityDetailId, String activityDetailKind, HomeFragmentDirections directions) {
        if (activityDetailId == null) {
            throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("activity_detail_id", activityDetailId);
            if (activityDetailKind == null) {
                throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("activity_detail_kind", activityDetailKind);
            }
        }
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

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The strings go in with putString, with no Parcelable or Serializable choice to make. A
        // key that is absent from the map is left out of the Bundle.
        if (this.arguments.containsKey("activity_detail_id"))
            bundle.putString("activity_detail_id", (String) this.arguments.get("activity_detail_id"));

        if (this.arguments.containsKey("activity_detail_kind"))
            bundle.putString("activity_detail_kind", (String) this.arguments.get("activity_detail_kind"));

        // Unlike the two strings, should_save is always written: the stored Boolean when present,
        // otherwise false, so the receiving side always finds the key.
        if (this.arguments.containsKey("should_save"))
            bundle.putBoolean("should_save", (Boolean) this.arguments.get("should_save"));
        else
            bundle.putBoolean("should_save", false);

        return bundle;
    }

    @Override
    public int getActionId() {
        // Names the navigation graph action that these arguments travel with. hashCode and
        // toString include it too.
        return R.id.navigate_to_activity_detail;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && NavigateToActivityDetailArgs.class == object.getClass()) {
            NavigateToActivityDetailArgs activityDetailFragmentArgsNavType = (NavigateToActivityDetailArgs) object;

            if (this.arguments.containsKey("activity_detail_id") != activityDetailFragmentArgsNavType.arguments.containsKey("activity_detail_id")) {
                return false;
            } else if (getActivityDetailId() != null ? !getActivityDetailId().equals(activityDetailFragmentArgsNavType.getActivityDetailId()) : activityDetailFragmentArgsNavType.getActivityDetailId() != null) {
                return false;
            } else if (this.arguments.containsKey("activity_detail_kind") != activityDetailFragmentArgsNavType.arguments.containsKey("activity_detail_kind")) {
                return false;
            } else if (getActivityDetailKind() != null ? !getActivityDetailKind().equals(activityDetailFragmentArgsNavType.getActivityDetailKind()) : activityDetailFragmentArgsNavType.getActivityDetailKind() != null) {
                return false;
            } else if (this.arguments.containsKey("should_save") != activityDetailFragmentArgsNavType.arguments.containsKey("should_save")) {
                return false;
            } else {
                return getShouldSave() == activityDetailFragmentArgsNavType.getShouldSave();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + value, so field order changes the hash and
        // overflow wraps silently. With a null id, a null kind and false, result reaches 29791,
        // and the last step adds the action id to 31 * 29791 = 923521.
        int result = 1;
        result = 31 * result + (getActivityDetailId() != null ? getActivityDetailId().hashCode() : 0);
        result = 31 * result + (getActivityDetailKind() != null ? getActivityDetailKind().hashCode() : 0);
        result = 31 * result + (getShouldSave() ? 1 : 0);
        result = 31 * result + R.id.navigate_to_activity_detail;
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToActivityDetail(actionId=", R.id.navigate_to_activity_detail, "){activityDetailId=")
                .append(getActivityDetailId()).append(", activityDetailKind=").append(getActivityDetailKind()).append(", shouldSave=")
                .append(getShouldSave()).append("}").toString();
    }
}
