/*
 * Navigation action to the map view that carries a required MiraTroWithLocation and optional
 * ActivityFilterParams. Arguments sit in a map keyed by name, and the constructor stores only the
 * location. getArguments writes each value into a Bundle as a Parcelable when the type allows it,
 * otherwise as a Serializable, and fails for types that are neither. equals, hashCode and toString
 * read the same two keys.
 */
package app.miratro.detail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;
import uk.os.getoutside.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.util.text.StringUtils;

public class NavigateToMapViewDirections implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * A null location is rejected here, so instances built this way start out with a non-null
    * location under thing_to_do_with_location.
    */
   public NavigateToMapViewDirections(MiraTroWithLocation location, NavigationDirectionsBase marker) {
      if (location == null) {
         throw new IllegalArgumentException("Argument \"thing_to_do_with_location\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("thing_to_do_with_location", location);
      }
   }

   @Override
	@NonNull
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("thing_to_do_with_location")) {
         MiraTroWithLocation location = (MiraTroWithLocation)this.arguments.get("thing_to_do_with_location");
         // A null value takes the Parcelable branch, since null needs no interface check. Only a
         // non-null value of a type that is not Parcelable goes on to the Serializable check.
         if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) || location == null) {
            bundle.putParcelable("thing_to_do_with_location", (Parcelable)Parcelable.class.cast(location));
         } else {
            if (!Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
               throw new UnsupportedOperationException(StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("thing_to_do_with_location", (Serializable)Serializable.class.cast(location));
         }
      }

		Serializable serializable;
		if (this.arguments.containsKey("activity_filter_params")) {
         ActivityFilterParams params = (ActivityFilterParams)this.arguments.get("activity_filter_params");
         if (Parcelable.class.isAssignableFrom(ActivityFilterParams.class) || params == null) {
            bundle.putParcelable("activity_filter_params", (Parcelable)Parcelable.class.cast(params));
            // The early return stops the putSerializable call below from overwriting the
            // Parcelable just written under the same key.
            return bundle;
         }

         if (!Serializable.class.isAssignableFrom(ActivityFilterParams.class)) {
            throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilterParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }

			serializable = (Serializable)Serializable.class.cast(params);
		} else {
			// Without the key, the bundle still gets activity_filter_params mapped to null, so the
			// destination sees the key in every case.
			serializable = null;
		}

      bundle.putSerializable("activity_filter_params", serializable);
      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.navigate_to_map_view;
   }

	@Nullable
   public ActivityFilterParams getActivityFilterParams() {
      return (ActivityFilterParams)this.arguments.get("activity_filter_params");
   }

	@NonNull
   public MiraTroWithLocation getMiraTroWithLocation() {
      return (MiraTroWithLocation)this.arguments.get("thing_to_do_with_location");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NavigateToMapViewDirections.class == other.getClass()) {
         NavigateToMapViewDirections directions = (NavigateToMapViewDirections)other;
         // Presence of each key is compared. So a map with activity_filter_params mapped to null
         // is unequal to one without the key, though both getters return null.
         if (this.arguments.containsKey("thing_to_do_with_location") != directions.arguments.containsKey("thing_to_do_with_location")) {
            return false;
         } else if (this.getMiraTroWithLocation() != null ? !this.getMiraTroWithLocation().equals(directions.getMiraTroWithLocation()) : directions.getMiraTroWithLocation() != null) {
            return false;
         } else if (this.arguments.containsKey("activity_filter_params") != directions.arguments.containsKey("activity_filter_params")) {
            return false;
         } else {
            return this.getActivityFilterParams() != null ? this.getActivityFilterParams().equals(directions.getActivityFilterParams()) : directions.getActivityFilterParams() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int locationHash;
      if (this.getMiraTroWithLocation() != null) {
         locationHash = this.getMiraTroWithLocation().hashCode();
      } else {
         locationHash = 0;
      }

      // The location hash plus 31, times 31, is passed to combineHash together with the filter
      // hash, the multiplier 31 and the action id. For a null filter the filter term is 0.
      locationHash += 31;
      return StringUtils.combineHash(locationHash * 31, this.getActivityFilterParams() != null ? this.getActivityFilterParams().hashCode() : 0, 31, R.id.navigate_to_map_view);
   }

   @Override
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWithInt("NavigateToMapView(actionId=", R.id.navigate_to_map_view, "){miraTroWithLocation=");
      builder.append(this.getMiraTroWithLocation());
      builder.append(", activityFilterParams=");
      builder.append(this.getActivityFilterParams());
      builder.append("}");
      return builder.toString();
   }
}
