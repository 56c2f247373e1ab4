/*
 * Navigation directions for the choose-home-location action. They hold an optional user home
 * location and required nav options in a string-keyed map. The constructor fills the map,
 * getArguments turns each present entry into a Bundle value, and the getters read the same keys
 * back. equals compares the two stored values, while hashCode and toString also include the fixed
 * action id.
 */
package app.home.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.os.getoutside.R;

public class PageParameters2 implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * The location is stored even when null, so its key is always present. Null nav options are
   * rejected with IllegalArgumentException before anything is stored for them.
   */
  public PageParameters2(uk.co.norralio.getoutside.core.interactor.location.UserLocation userHomeLocation, uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions navOptions, PageParametersMarker marker) {
    this.arguments.put("user_home_location", userHomeLocation);
    if (navOptions == null) {
      throw new IllegalArgumentException("Argument \"nav_options\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("nav_options", navOptions);
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.navigate_to_chooseHomeLocation;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The test uses the declared class, not the runtime value. If that class is Parcelable, or the
    // value is null, the value goes in as a parcelable. Otherwise it goes in as serializable if
    // the class is Serializable, and otherwise the call throws. A null location therefore becomes
    // a null parcelable entry under its key.
    if (arguments.containsKey("user_home_location")) {
      uk.co.norralio.getoutside.core.interactor.location.UserLocation userHomeLocation = (uk.co.norralio.getoutside.core.interactor.location.UserLocation) arguments.get("user_home_location");
      if (Parcelable.class.isAssignableFrom(uk.co.norralio.getoutside.core.interactor.location.UserLocation.class) || userHomeLocation == null) {
        __result.putParcelable("user_home_location", (Parcelable) Parcelable.class.cast(userHomeLocation));
      } else if (Serializable.class.isAssignableFrom(uk.co.norralio.getoutside.core.interactor.location.UserLocation.class)) {
        __result.putSerializable("user_home_location", (Serializable) Serializable.class.cast(userHomeLocation));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(uk.co.norralio.getoutside.core.interactor.location.UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    // Nav options follow the same order: Parcelable, then Serializable, then throw.
    if (arguments.containsKey("nav_options")) {
      uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions navOptions = (uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions) arguments.get("nav_options");
      if (Parcelable.class.isAssignableFrom(uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions.class) || navOptions == null) {
        __result.putParcelable("nav_options", (Parcelable) Parcelable.class.cast(navOptions));
      } else if (Serializable.class.isAssignableFrom(uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions.class)) {
        __result.putSerializable("nav_options", (Serializable) Serializable.class.cast(navOptions));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public uk.co.norralio.getoutside.core.interactor.location.UserLocation getUserHomeLocation() {
    // Returns null both when the stored location is null and when the key is absent.
    return (uk.co.norralio.getoutside.core.interactor.location.UserLocation) arguments.get("user_home_location");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions getNavOptions() {
    return (uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions) arguments.get("nav_options");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires an exact class match, so an instance of a subclass is never equal to this class.
    if (object == null || app.home.navigation.PageParameters2.class != object.getClass()) {
        return false;
    }
    app.home.navigation.PageParameters2 that = (app.home.navigation.PageParameters2) object;
    // Key presence is compared before the values, so a missing key and a stored null count as
    // different even though the getter returns null for both.
    if (arguments.containsKey("user_home_location") != that.arguments.containsKey("user_home_location")) {
      return false;
    }
    if (getUserHomeLocation() != null ? !getUserHomeLocation().equals(that.getUserHomeLocation()) : that.getUserHomeLocation() != null) {
      return false;
    }
    if (arguments.containsKey("nav_options") != that.arguments.containsKey("nav_options")) {
      return false;
    }
    if (getNavOptions() != null ? !getNavOptions().equals(that.getNavOptions()) : that.getNavOptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Starts from the location hash, or zero for null, and adds 31. For a null location that gives
    // 31, so 961 is passed on with the nav options hash, the multiplier 31 and the action id.
    int result = getUserHomeLocation() != null ? getUserHomeLocation().hashCode() : 0;
    result += 31;
    return StringUtils.mixHashCodes(result * 31, getNavOptions() != null ? getNavOptions().hashCode() : 0, 31, R.id.navigate_to_chooseHomeLocation);
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Prints the action id, then the location and the nav options, for example
    // NavigateToChooseHomeLocation(actionId=…){userHomeLocation=null, navOptions=…}.
    return StringUtils.buildStringWithInt("NavigateToChooseHomeLocation(actionId=", R.id.navigate_to_chooseHomeLocation, "){userHomeLocation=").append(getUserHomeLocation()).append(", navOptions=").append(getNavOptions()).append("}").toString();
  }
}
