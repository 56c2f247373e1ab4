/*
 * Navigation action that carries an activity id and kind, both required, plus an optional
 * should_save flag. Values live in a map keyed by argument name. The constructor fills the two
 * required keys, getArguments turns the map into a Bundle, and equals and hashCode compare the
 * same keys. The action id comes from the navigate_to_activity_detail resource.
 */
package app.miratro.detail;

import android.os.Bundle;

import java.util.HashMap;

import uk.os.getoutside.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.util.text.StringUtils;

public class NavigateToActivityDetailDirections implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * Checks the id before the kind, so when both are null the message names activity_detail_id.
    * The constructor stores only these two keys; should_save is present only if something else
    * puts it into the public map.
    */
   public NavigateToActivityDetailDirections(String activityDetailId, String activityDetailKind, NavigationDirectionsBase marker) {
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

   @Override
	@NonNull
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("activity_detail_id")) {
         bundle.putString("activity_detail_id", (String)this.arguments.get("activity_detail_id"));
      }

      if (this.arguments.containsKey("activity_detail_kind")) {
         bundle.putString("activity_detail_kind", (String)this.arguments.get("activity_detail_kind"));
      }

      boolean shouldSave;
      if (this.arguments.containsKey("should_save")) {
         shouldSave = (Boolean)this.arguments.get("should_save");
      } else {
         shouldSave = false;
      }

      bundle.putBoolean("should_save", shouldSave);
      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.navigate_to_activity_detail;
   }

	@NonNull
   public String getActivityDetailId() {
      return (String)this.arguments.get("activity_detail_id");
   }

	@NonNull
   public String getActivityDetailKind() {
      return (String)this.arguments.get("activity_detail_kind");
   }

   public boolean getShouldSave() {
      // The flag is optional and defaults to false, as in a()
      Boolean shouldSave = (Boolean)this.arguments.get("should_save");
      return shouldSave != null && shouldSave;
   }

   @Override
   public boolean equals(Object other) {
      // The action id is not compared, because the same class already implies the same action.
      if (this == other) {
         return true;
      } else if (other != null && NavigateToActivityDetailDirections.class == other.getClass()) {
         NavigateToActivityDetailDirections directions = (NavigateToActivityDetailDirections)other;
         // Key presence is compared as well as values. So an instance with should_save mapped to
         // false and one without that key are unequal, even though both getters return false.
         if (this.arguments.containsKey("activity_detail_id") != directions.arguments.containsKey("activity_detail_id")) {
            return false;
         } else if (this.getActivityDetailId() != null ? !this.getActivityDetailId().equals(directions.getActivityDetailId()) : directions.getActivityDetailId() != null) {
            return false;
         } else if (this.arguments.containsKey("activity_detail_kind") != directions.arguments.containsKey("activity_detail_kind")) {
            return false;
         } else if (this.getActivityDetailKind() != null ? !this.getActivityDetailKind().equals(directions.getActivityDetailKind()) : directions.getActivityDetailKind() != null) {
            return false;
         } else if (this.arguments.containsKey("should_save") != directions.arguments.containsKey("should_save")) {
            return false;
         } else {
            return this.getShouldSave() == directions.getShouldSave();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hashCode;
      // Example with null id, null kind and the flag off: 0 + 31 = 31, then (31 * 31 + 0) * 31 =
      // 29791, then 29791 * 31 = 923521 before the action id is added. Larger hashes wrap around
      // in int arithmetic.
      if (this.getActivityDetailId() != null) {
         hashCode = this.getActivityDetailId().hashCode();
      } else {
         hashCode = 0;
      }

      hashCode += 31;
      int result = (hashCode * 31 + (this.getActivityDetailKind() != null ? this.getActivityDetailKind().hashCode() : 0)) * 31;
      // The flag contributes 1 or 0. The action id is added last, after id and kind are mixed
      // with multiplier 31.
      return ((this.getShouldSave() ? 1 : 0) + result) * 31 + R.id.navigate_to_activity_detail;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWithInt("NavigateToActivityDetail(actionId=", R.id.navigate_to_activity_detail, "){activityDetailId=");
      builder.append(this.getActivityDetailId());
      builder.append(", activityDetailKind=");
      builder.append(this.getActivityDetailKind());
      builder.append(", shouldSave=");
      builder.append(this.getShouldSave());
      builder.append("}");
      return builder.toString();
   }
}
