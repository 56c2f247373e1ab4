/*
 * Navigation action to the location search map that carries an optional start location and
 * activity filter in a string-keyed map. getArguments turns the map into a Bundle, choosing
 * putParcelable or putSerializable from each value's class, and getActionId names the navigation
 * action. equals, hashCode and toString combine the two values and the action id. The public
 * arguments field is the only way shown to set the values.
 */
package app.createactivity.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

public class NavigateToLocationSearchMapArgs implements NavDirections {
  /**
   * Keys are start_location and activity_filter; a missing key and a key mapped to null both read
   * as null through the getters.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  public NavigateToLocationSearchMapArgs(EmptyActionArgs other) {
  }

  public NavigateToLocationSearchMapArgs() {
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is tried first; a null value also takes this branch, since Class.cast accepts
    // null and putParcelable stores it.
    if (arguments.containsKey("start_location")) {
      UserLocation startLocation = (UserLocation) arguments.get("start_location");
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || startLocation == null) {
        __result.putParcelable("start_location", (Parcelable) Parcelable.class.cast(startLocation));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __result.putSerializable("start_location", (Serializable) Serializable.class.cast(startLocation));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // An absent argument is still written as null, so the resulting bundle always has both keys.
      __result.putSerializable("start_location", null);
    }
    if (arguments.containsKey("activity_filter")) {
      ActivityFilter activityFilter = (ActivityFilter) arguments.get("activity_filter");
      if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || activityFilter == null) {
        __result.putParcelable("activity_filter", (Parcelable) Parcelable.class.cast(activityFilter));
      } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
        __result.putSerializable("activity_filter", (Serializable) Serializable.class.cast(activityFilter));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      __result.putSerializable("activity_filter", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action; the navigation component uses it to find the
    // destination.
    return R.id.navigate_to_locationSearchMap;
  }

  @Nullable
  public ActivityFilter getActivityFilter() {
    return (ActivityFilter) arguments.get("activity_filter");
  }

  @Nullable
  public UserLocation getStartLocation() {
    return (UserLocation) arguments.get("start_location");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NavigateToLocationSearchMapArgs.class != object.getClass()) {
        return false;
    }
    NavigateToLocationSearchMapArgs that = (NavigateToLocationSearchMapArgs) object;
    // Key presence is compared before values, so an instance with a key set to null differs from
    // one without the key, even though getArguments writes both as null.
    if (arguments.containsKey("start_location") != that.arguments.containsKey("start_location")) {
      return false;
    }
    if (getStartLocation() != null ? !getStartLocation().equals(that.getStartLocation()) : that.getStartLocation() != null) {
      return false;
    }
    if (arguments.containsKey("activity_filter") != that.arguments.containsKey("activity_filter")) {
      return false;
    }
    if (getActivityFilter() != null ? !getActivityFilter().equals(that.getActivityFilter()) : that.getActivityFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds in the start location, then the filter, then the action id, multiplying by 31 at each
    // step; null values count as 0.
    __result = 31 * __result + (getStartLocation() != null ? getStartLocation().hashCode() : 0);
    __result = 31 * __result + (getActivityFilter() != null ? getActivityFilter().hashCode() : 0);
    __result = 31 * __result + R.id.navigate_to_locationSearchMap;
    return __result;
  }

  @Override
  public String toString() {
    return StringUtils.newBuilderWith("NavigateToLocationSearchMap(actionId=")
            .append(R.id.navigate_to_locationSearchMap)
        .append("){")
        .append("startLocation=")
        .append(getStartLocation())
        .append(", activityFilter=")
        .append(getActivityFilter())
        .append("}")
        .toString();
  }
}
