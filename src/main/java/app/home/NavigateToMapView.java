/*
 * Holds the optional arguments for the map view action: a place object under
 * thing_to_do_with_location and filter parameters under activity_filter_params. Neither
 * constructor stores anything, so both keys start absent and can only be filled through the public
 * arguments map. getArguments always writes both keys, null when absent, and picks putParcelable
 * or putSerializable by the value's class. equals, hashCode and toString cover the same two keys.
 */
package app.home;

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
import app.util.text.StringUtils;

public class NavigateToMapView implements NavDirections {
  public final HashMap arguments = new HashMap();

  public NavigateToMapView(HomeDirectionsMarker marker) {
  }

  public NavigateToMapView() {
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("thing_to_do_with_location")) {
      MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
      // A null value takes this branch whatever its declared type, so an explicit null is written
      // as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) || miraTroWithLocation == null) {
        __outBundle.putParcelable("thing_to_do_with_location", (Parcelable) Parcelable.class.cast(miraTroWithLocation));
      } else if (Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
        __outBundle.putSerializable("thing_to_do_with_location", (Serializable) Serializable.class.cast(miraTroWithLocation));
      } else {
        // Reached only when the class implements neither interface. Because the test is on the
        // class, a non-null value of that class fails the same way on every call.
        throw new UnsupportedOperationException(StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // Writing null for an absent key keeps the key present for the receiver, which matches how
      // an explicit null is written above.
      __outBundle.putSerializable("thing_to_do_with_location", null);
    }
    if (arguments.containsKey("activity_filter_params")) {
      ActivityFilterParams activityFilterParams = (ActivityFilterParams) arguments.get("activity_filter_params");
      if (Parcelable.class.isAssignableFrom(ActivityFilterParams.class) || activityFilterParams == null) {
        __outBundle.putParcelable("activity_filter_params", (Parcelable) Parcelable.class.cast(activityFilterParams));
      } else if (Serializable.class.isAssignableFrom(ActivityFilterParams.class)) {
        __outBundle.putSerializable("activity_filter_params", (Serializable) Serializable.class.cast(activityFilterParams));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilterParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // The filter parameters follow the same rule, so the bundle always holds exactly these two
      // keys.
      __outBundle.putSerializable("activity_filter_params", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_map_view;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ActivityFilterParams getActivityFilterParams() {
    return (ActivityFilterParams) arguments.get("activity_filter_params");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MiraTroWithLocation getMiraTroWithLocation() {
    return (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && NavigateToMapView.class == object.getClass()) {
      NavigateToMapView that = (NavigateToMapView) object;
      // Presence is compared before value, so a key mapped to null is not equal to a missing key,
      // although the getters return null for both.
      if (arguments.containsKey("thing_to_do_with_location") != that.arguments.containsKey("thing_to_do_with_location")) {
        return false;
      }
      if (getMiraTroWithLocation() != null ? !getMiraTroWithLocation().equals(that.getMiraTroWithLocation()) : that.getMiraTroWithLocation() != null) {
        return false;
      }
      if (arguments.containsKey("activity_filter_params") != that.arguments.containsKey("activity_filter_params")) {
        return false;
      }
      if (getActivityFilterParams() != null ? !getActivityFilterParams().equals(that.getActivityFilterParams()) : that.getActivityFilterParams() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMiraTroWithLocation() != null ? getMiraTroWithLocation().hashCode() : 0);
    // Only values are hashed, with the action id mixed in by StringUtils.combineHash. An absent
    // key and a null value hash alike, which does not conflict with equals.
    return StringUtils.combineHash(31 * result, getActivityFilterParams() != null ? getActivityFilterParams().hashCode() : 0, 31, R.id.navigate_to_map_view);
  }

  @Override
  public String toString() {
    return StringUtils.buildStringWithInt("NavigateToMapView(actionId=", R.id.navigate_to_map_view, "){miraTroWithLocation=")
        .append(getMiraTroWithLocation())
        .append(", activityFilterParams=").append(getActivityFilterParams())
        .append("}").toString();
  }
}
