/*
 * Navigation arguments for the location search map screen. fromBundle reads an optional start
 * location and an optional activity filter from a Bundle into a key-value map. The typed getters
 * read that map back, and equals, hashCode and toString all go through those getters.
 */
package app.locationsearch.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

import app.util.text.StringUtils;

public class LocationSearchMapFragmentArgs implements NavArgs {
  /**
   * After fromBundle, both keys are always present, with null standing for an absent argument; a
   * directly constructed instance has neither key.
   */
  public final HashMap arguments = new HashMap<>();

  @NonNull
  public static LocationSearchMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationSearchMapFragmentArgs __result = new LocationSearchMapFragmentArgs();
    // The start location is looked up through StringUtils.bundleContainsKey, while the activity
    // filter below uses Bundle.containsKey.
    if (StringUtils.bundleContainsKey(LocationSearchMapFragmentArgs.class, bundle, "start_location")) {
      // Reading proceeds only if the type can be stored in a Bundle; otherwise an
      // UnsupportedOperationException is thrown, naming the class.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || Serializable.class.isAssignableFrom(UserLocation.class)) {
        UserLocation startLocation = (UserLocation) bundle.get("start_location");
        __result.arguments.put("start_location", startLocation);
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // A missing start location is stored as an explicit null, so getStartLocation returns null
      // and the key still counts as present.
      __result.arguments.put("start_location", null);
    }
    if (bundle.containsKey("activity_filter")) {
      if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || Serializable.class.isAssignableFrom(ActivityFilter.class)) {
        ActivityFilter activityFilter = (ActivityFilter) bundle.get("activity_filter");
        __result.arguments.put("activity_filter", activityFilter);
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // A missing filter is also stored as null.
      __result.arguments.put("activity_filter", null);
    }
    return __result;
  }

  @Nullable
  public ActivityFilter getActivityFilter() {
    return (ActivityFilter) arguments.get("activity_filter");
  }

  @Nullable
  public UserLocation getStartLocation() {
    return (UserLocation) arguments.get("start_location");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || LocationSearchMapFragmentArgs.class != object.getClass()) {
      return false;
    }
    LocationSearchMapFragmentArgs that = (LocationSearchMapFragmentArgs) object;
    // Key presence is compared first, so an instance from fromBundle never equals a directly
    // constructed one, even when all values are null.
    if (arguments.containsKey("start_location") != that.arguments.containsKey("start_location")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and a null never equals a value.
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
    int result = 1;
    // Standard 31-multiplier hash; with both arguments null, result goes 1, then 31*1+0 = 31, then
    // 31*31+0 = 961.
    result = 31 * result + (getStartLocation() != null ? getStartLocation().hashCode() : 0);
    result = 31 * result + (getActivityFilter() != null ? getActivityFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // With nothing set, this gives "LocationSearchMapFragmentArgs{startLocation=null,
    // activityFilter=null}".
    StringBuilder sb = StringUtils.newBuilderWith("LocationSearchMapFragmentArgs{startLocation=");
    sb.append(getStartLocation());
    sb.append(", activityFilter=").append(getActivityFilter());
    sb.append("}");
    return sb.toString();
  }
}
