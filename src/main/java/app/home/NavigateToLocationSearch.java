/*
 * Holds the arguments for the location search action in a string-keyed map and turns them into a
 * Bundle on demand. The constructor stores only toolbar_title. The other four keys are optional
 * and can be put into the public map by callers. getArguments writes a default for each optional
 * key that is absent. equals compares key presence and value per key, and hashCode mixes the
 * values with the action id. Two instances built with the same title and no extras therefore
 * compare equal.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;
import app.util.text.StringUtils;

public class NavigateToLocationSearch implements NavDirections {
  /**
   * Raw map from argument key to value. Keys must match those read in getArguments and the
   * getters. Values must have the types those casts expect, or a ClassCastException follows.
   */
  public final HashMap arguments = new HashMap();

  public NavigateToLocationSearch(@NonNull String toolbarTitle, HomeDirectionsMarker marker) {
    // Checked at runtime because @NonNull is only an annotation, so a null title fails at
    // construction rather than later.
    if (toolbarTitle == null) {
      throw new IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("toolbar_title", toolbarTitle);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("user_location_address")) {
      UserLocation userLocationAddress = (UserLocation) arguments.get("user_location_address");
      // Null takes the Parcelable branch whatever UserLocation implements, because
      // Parcelable.class.cast(null) returns null. The class checks depend on the type and not the
      // value, so for a non-null value the same branch is taken every time.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
        __outBundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocationAddress));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __outBundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocationAddress));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // An absent address is still written as a null entry, so the receiving bundle always
      // contains user_location_address.
      __outBundle.putSerializable("user_location_address", null);
    }
    if (arguments.containsKey("toolbar_title")) {
      String toolbarTitle = (String) arguments.get("toolbar_title");
      __outBundle.putString("toolbar_title", toolbarTitle);
    }
    if (arguments.containsKey("user_out_of_bounds")) {
      // This unboxing cast throws NullPointerException if null was stored under the key, whereas
      // getUserOutOfBounds returns false for the same entry.
      boolean userOutOfBounds = (boolean) arguments.get("user_out_of_bounds");
      __outBundle.putBoolean("user_out_of_bounds", userOutOfBounds);
    } else {
      // The false default matches the getter, so a missing key reads the same from the bundle and
      // from the object.
      __outBundle.putBoolean("user_out_of_bounds", false);
    }
    if (arguments.containsKey("open_purpose")) {
      String openPurpose = (String) arguments.get("open_purpose");
      __outBundle.putString("open_purpose", openPurpose);
    } else {
      __outBundle.putString("open_purpose", null);
    }
    if (arguments.containsKey("disable_arrow_back")) {
      String disableArrowBack = (String) arguments.get("disable_arrow_back");
      __outBundle.putString("disable_arrow_back", disableArrowBack);
    } else {
      __outBundle.putString("disable_arrow_back", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_location_search;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserLocation getUserLocationAddress() {
    return (UserLocation) arguments.get("user_location_address");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("toolbar_title");
  }

  @SuppressWarnings("unchecked")
  public boolean getUserOutOfBounds() {
    // Boolean.TRUE.equals makes a missing key, a stored null and a stored false all read as false.
    return Boolean.TRUE.equals(arguments.get("user_out_of_bounds"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOpenPurpose() {
    return (String) arguments.get("open_purpose");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDisableArrowBack() {
    return (String) arguments.get("disable_arrow_back");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && NavigateToLocationSearch.class == object.getClass()) {
      NavigateToLocationSearch that = (NavigateToLocationSearch) object;
      // Presence is compared before value, so a key mapped to null is not equal to a missing key,
      // even though both getters return null.
      if (arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
        return false;
      }
      if (getUserLocationAddress() != null ? !getUserLocationAddress().equals(that.getUserLocationAddress()) : that.getUserLocationAddress() != null) {
        return false;
      }
      if (arguments.containsKey("toolbar_title") != that.arguments.containsKey("toolbar_title")) {
        return false;
      }
      if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
        return false;
      }
      if (arguments.containsKey("user_out_of_bounds") != that.arguments.containsKey("user_out_of_bounds")) {
        return false;
      }
      if (getUserOutOfBounds() != that.getUserOutOfBounds()) {
        return false;
      }
      if (arguments.containsKey("open_purpose") != that.arguments.containsKey("open_purpose")) {
        return false;
      }
      if (getOpenPurpose() != null ? !getOpenPurpose().equals(that.getOpenPurpose()) : that.getOpenPurpose() != null) {
        return false;
      }
      if (arguments.containsKey("disable_arrow_back") != that.arguments.containsKey("disable_arrow_back")) {
        return false;
      }
      if (getDisableArrowBack() != null ? !getDisableArrowBack().equals(that.getDisableArrowBack()) : that.getDisableArrowBack() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0);
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getUserOutOfBounds() ? 1 : 0);
    result = 31 * result + (getOpenPurpose() != null ? getOpenPurpose().hashCode() : 0);
    // StringUtils.combineHash folds in the last value and the action id. Key presence is not
    // hashed, only values, so instances that are equal still hash alike.
    return StringUtils.combineHash(31 * result, getDisableArrowBack() != null ? getDisableArrowBack().hashCode() : 0, 31, R.id.navigate_to_location_search);
  }

  @Override
  public String toString() {
    return StringUtils.buildStringWithInt("NavigateToLocationSearch(actionId=", R.id.navigate_to_location_search, "){userLocationAddress=")
        .append(getUserLocationAddress())
        .append(", toolbarTitle=").append(getToolbarTitle())
        .append(", userOutOfBounds=").append(getUserOutOfBounds())
        .append(", openPurpose=").append(getOpenPurpose())
        .append(", disableArrowBack=").append(getDisableArrowBack())
        .append("}").toString();
  }
}
