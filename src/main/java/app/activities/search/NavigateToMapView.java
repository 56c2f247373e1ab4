/*
 * Describes the navigation action to the map view with two optional arguments, a filter parameter
 * set and a thing-to-do with a location, both held in a string-keyed map. Callers fill the public
 * arguments map, and getArguments copies it into a Bundle. equals and hashCode compare instances
 * by those argument values, and getActionId returns the fixed action resource.
 */
package app.activities.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;
import uk.os.getoutside.R;

public class NavigateToMapView implements NavDirections {
  /**
   * Raw map with no setters in this class. Its keys are the string names read by getArguments and
   * the getters, and each value must have the matching type, or the casts in those methods throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public NavigateToMapView() {
  }

  @SuppressWarnings("unchecked")
  @NonNull()
  @Override()
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activity_filter_params")) {
      ActivityFilterParams activityFilterParams = (ActivityFilterParams) arguments.get("activity_filter_params");
      // The type test depends only on the class, so a given class always takes the same branch,
      // while a null value always goes through putParcelable. A class that is neither Parcelable
      // nor Serializable makes the call throw whenever a non-null value is present.
      if (Parcelable.class.isAssignableFrom(ActivityFilterParams.class) || activityFilterParams == null) {
        __result.putParcelable("activity_filter_params", (Parcelable) Parcelable.class.cast(activityFilterParams));
      } else
      if (Serializable.class.isAssignableFrom(ActivityFilterParams.class)) {
        __result.putSerializable("activity_filter_params", (Serializable) Serializable.class.cast(activityFilterParams));
      } else 
      {
        throw new UnsupportedOperationException(ActivityFilterParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is written as null, so the receiving Bundle contains the key either way.
      __result.putSerializable("activity_filter_params", null);
    }
    if (arguments.containsKey("thing_to_do_with_location")) {
      MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
      if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) || miraTroWithLocation == null) {
        __result.putParcelable("thing_to_do_with_location", (Parcelable) Parcelable.class.cast(miraTroWithLocation));
      } else
      if (Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
        __result.putSerializable("thing_to_do_with_location", (Serializable) Serializable.class.cast(miraTroWithLocation));
      } else 
      {
        throw new UnsupportedOperationException(MiraTroWithLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("thing_to_do_with_location", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_map_view;
  }

  @SuppressWarnings("unchecked")
  @Nullable()
  public ActivityFilterParams getActivityFilterParams() {
    return (ActivityFilterParams) arguments.get("activity_filter_params");
  }

  @SuppressWarnings("unchecked")
  @Nullable()
  public MiraTroWithLocation getMiraTroWithLocation() {
    return (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
  }

  @Override
  public boolean equals(java.lang.Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NavigateToMapView.class != object.getClass()) {
        return false;
    }
    NavigateToMapView that = (NavigateToMapView) object;
    // Key presence is compared separately from the value, so an absent key and a key mapped to
    // null are unequal here, even though getArguments writes both as null.
    if (arguments.containsKey("activity_filter_params") != that.arguments.containsKey("activity_filter_params")) {
      return false;
    }
    if (getActivityFilterParams() != null ? !getActivityFilterParams().equals(that.getActivityFilterParams()) : that.getActivityFilterParams() != null) {
      return false;
    }
    if (arguments.containsKey("thing_to_do_with_location") != that.arguments.containsKey("thing_to_do_with_location")) {
      return false;
    }
    if (getMiraTroWithLocation() != null ? !getMiraTroWithLocation().equals(that.getMiraTroWithLocation()) : that.getMiraTroWithLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each value with the multiplier 31. With both arguments null the
    // result is 31 * 961 + actionId, that is 29791 plus the action id, with int overflow wrapping.
    result = 31 * result + (getActivityFilterParams() != null ? getActivityFilterParams().hashCode() : 0);
    result = 31 * result + (getMiraTroWithLocation() != null ? getMiraTroWithLocation().hashCode() : 0);
    result = 31 * result + (getActionId());
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToMapView(actionId=" + getActionId() + "){"
        + "activityFilterParams=" + getActivityFilterParams()
        + ", miraTroWithLocation=" + getMiraTroWithLocation()
        + "}";
  }
}
