/*
 * Navigation direction to the location-search map, built with an optional start location and
 * exposing an optional activity filter. Both values live in one untyped arguments map.
 * getArguments writes each value into a Bundle as Parcelable or Serializable according to its
 * class, and equals, hashCode and toString read the same map.
 */
package app.home.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

public class NavigateToLocationSearchMapAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public NavigateToLocationSearchMapAction(@Nullable UserLocation startLocation,
                                           ChooseHomeLocationFragmentDirections defaultsMarker) {
    // start_location is stored even when it is null, so the key is always present and getArguments
    // always writes it.
    this.arguments.put("start_location", startLocation);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("start_location")) {
      UserLocation startLocation = (UserLocation) arguments.get("start_location");
      // A null location goes through putParcelable, so the Bundle ends up with the key mapped to
      // null rather than missing it.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || startLocation == null) {
        __outBundle.putParcelable("start_location", (Parcelable) Parcelable.class.cast(startLocation));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __outBundle.putSerializable("start_location", (Serializable) Serializable.class.cast(startLocation));
      } else {
        throw new UnsupportedOperationException(
            new StringBuilder().append(UserLocation.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }
    }
    // The constructor stores only start_location, so this key is present only if a caller has put
    // it into the public arguments map directly; otherwise the else branch applies.
    if (arguments.containsKey("activity_filter")) {
      ActivityFilter activityFilter = (ActivityFilter) arguments.get("activity_filter");
      if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || activityFilter == null) {
        __outBundle.putParcelable("activity_filter", (Parcelable) Parcelable.class.cast(activityFilter));
      } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
        __outBundle.putSerializable("activity_filter", (Serializable) Serializable.class.cast(activityFilter));
      } else {
        throw new UnsupportedOperationException(
            new StringBuilder().append(ActivityFilter.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }
    } else {
      // Without a filter the key is still written, with a null value, so the receiving side finds
      // activity_filter present but empty.
      __outBundle.putSerializable("activity_filter", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_locationSearchMap;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserLocation getStartLocation() {
    return (UserLocation) arguments.get("start_location");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ActivityFilter getActivityFilter() {
    return (ActivityFilter) arguments.get("activity_filter");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NavigateToLocationSearchMapAction that = (NavigateToLocationSearchMapAction) object;
    if (arguments.containsKey("start_location") != that.arguments.containsKey("start_location")) {
      return false;
    }
    if (getStartLocation() != null ? !getStartLocation().equals(that.getStartLocation()) : that.getStartLocation() != null) {
      return false;
    }
    // A map that holds activity_filter as an explicit null and one that lacks the key are unequal
    // here, even though getActivityFilter returns null for both.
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
    int result = 1;
    result = 31 * result + (getStartLocation() != null ? getStartLocation().hashCode() : 0);
    result = 31 * result + (getActivityFilter() != null ? getActivityFilter().hashCode() : 0);
    // The action id is added last; with both values null the result is 31*(31*(31*1+0)+0) + id =
    // 29791 + id.
    result = 31 * result + R.id.navigate_to_locationSearchMap;
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("NavigateToLocationSearchMap(actionId=").append(R.id.navigate_to_locationSearchMap)
        .append("){startLocation=").append(getStartLocation()).append(", activityFilter=")
        .append(getActivityFilter()).append("}").toString();
  }
}
