/*
 * Navigation action to the location search destination. It takes one required argument, the
 * toolbar title, and four optional ones: open purpose, a disable-back value held as a String, a
 * user location and an out-of-bounds flag. All values sit in the arguments map under their bundle
 * key names. getArguments builds a Bundle from them, with defaults for absent optional keys. The
 * getters, equals, hashCode and toString read the same map.
 */
package app.permissions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;

public class NavigateToLocationSearchDirections implements NavDirections {
  /**
   * The constructor fills this with toolbar_title only. Optional keys appear only if a caller puts
   * them into this public map.
   */
  public final HashMap arguments;

  // The marker argument is unused; it only distinguishes this constructor.
  public NavigateToLocationSearchDirections(@NonNull String toolbarTitle, ActivityDetailViewHolder marker) {
    this.arguments = new HashMap();
    // A null title is rejected with IllegalArgumentException before it is stored, which keeps the
    // non-null contract of getToolbarTitle.
    if (toolbarTitle == null) {
      throw new IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("toolbar_title", toolbarTitle);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The title key is missing only if a caller removed it from the public map. In that case the
    // bundle gets no title entry at all, unlike the optional keys below.
    if (arguments.containsKey("toolbar_title")) {
      String toolbarTitle = (String) arguments.get("toolbar_title");
      __result.putString("toolbar_title", toolbarTitle);
    }
    if (arguments.containsKey("open_purpose")) {
      String openPurpose = (String) arguments.get("open_purpose");
      __result.putString("open_purpose", openPurpose);
    } else {
      // Absent optional strings are written as explicit nulls, so the bundle holds every optional
      // key whether or not it was set.
      __result.putString("open_purpose", null);
    }
    if (arguments.containsKey("disable_arrow_back")) {
      String disableArrowBack = (String) arguments.get("disable_arrow_back");
      __result.putString("disable_arrow_back", disableArrowBack);
    } else {
      __result.putString("disable_arrow_back", null);
    }
    if (arguments.containsKey("user_location_address")) {
      UserLocation userLocationAddress = (UserLocation) arguments.get("user_location_address");
      // A null location goes through putParcelable. The Serializable and exception branches only
      // apply to a non-null value of a type that is not Parcelable.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
        __result.putParcelable("user_location_address", Parcelable.class.cast(userLocationAddress));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __result.putSerializable("user_location_address", Serializable.class.cast(userLocationAddress));
      } else {
        throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("user_location_address", null);
    }
    if (arguments.containsKey("user_out_of_bounds")) {
      // This is an unboxing cast. An entry stored as null throws NullPointerException and a
      // non-Boolean entry throws ClassCastException, instead of falling back to the default.
      boolean userOutOfBounds = (boolean) arguments.get("user_out_of_bounds");
      __result.putBoolean("user_out_of_bounds", userOutOfBounds);
    } else {
      // A missing flag defaults to false, matching getUserOutOfBounds.
      __result.putBoolean("user_out_of_bounds", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_location_search;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToolbarTitle() {
    return (String) arguments.get("toolbar_title");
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

  @SuppressWarnings("unchecked")
  @Nullable
  public UserLocation getUserLocationAddress() {
    return (UserLocation) arguments.get("user_location_address");
  }

  @SuppressWarnings("unchecked")
  public boolean getUserOutOfBounds() {
    // Short-circuits on a missing key so the unboxing cast never sees an absent entry. For
    // example, an empty map yields false.
    return arguments.containsKey("user_out_of_bounds") && (boolean) arguments.get("user_out_of_bounds");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NavigateToLocationSearchDirections.class != object.getClass()) {
        return false;
    }
    NavigateToLocationSearchDirections that = (NavigateToLocationSearchDirections) object;
    // Each argument is compared first by key presence and then by value, so a missing key and an
    // explicit null value make the objects unequal.
    if (arguments.containsKey("toolbar_title") != that.arguments.containsKey("toolbar_title")) {
      return false;
    }
    if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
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
    if (arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
      return false;
    }
    if (getUserLocationAddress() != null ? !getUserLocationAddress().equals(that.getUserLocationAddress()) : that.getUserLocationAddress() != null) {
      return false;
    }
    if (arguments.containsKey("user_out_of_bounds") != that.arguments.containsKey("user_out_of_bounds")) {
      return false;
    }
    // If one side lacks the flag and the other stores false, both getters return false. The
    // presence check just above is what tells those two apart.
    if (getUserOutOfBounds() != that.getUserOutOfBounds()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the five argument values and the action id with the usual multiply-by-31 step. Key
    // presence is not hashed, so a missing key and a stored null hash alike, which is allowed
    // because unequal objects may share a hash.
    result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
    result = 31 * result + (getOpenPurpose() != null ? getOpenPurpose().hashCode() : 0);
    result = 31 * result + (getDisableArrowBack() != null ? getDisableArrowBack().hashCode() : 0);
    result = 31 * result + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0);
    result = 31 * result + (getUserOutOfBounds() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToLocationSearch(actionId=" + R.id.navigate_to_location_search + "){"
        + "toolbarTitle=" + getToolbarTitle()
        + ", openPurpose=" + getOpenPurpose()
        + ", disableArrowBack=" + getDisableArrowBack()
        + ", userLocationAddress=" + getUserLocationAddress()
        + ", userOutOfBounds=" + getUserOutOfBounds()
        + "}";
  }
}
