/*
 * Navigation action to the home destination, carrying one optional argument, a user location,
 * under the key user_location_address. getArguments copies the value from the arguments map into a
 * Bundle for the navigation component. equals, hashCode and toString read the same map together
 * with the fixed action id.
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

public class NavigateHomeDirections implements NavDirections {
  /**
   * Raw map from argument name to value. It is public, so callers put entries into it, and every
   * accessor reads from it.
   */
  public final HashMap arguments = new HashMap();

  // The marker argument is unused; it only distinguishes this constructor.
  public NavigateHomeDirections(ActivityDetailViewHolder marker) {
  }

  public NavigateHomeDirections() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user_location_address")) {
      UserLocation userLocationAddress = (UserLocation) arguments.get("user_location_address");
      // A null value also takes the Parcelable path, so a stored null becomes a null parcelable
      // entry. The Serializable and exception branches only apply to a non-null value of a type
      // that is not Parcelable.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
        __result.putParcelable("user_location_address", Parcelable.class.cast(userLocationAddress));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __result.putSerializable("user_location_address", Serializable.class.cast(userLocationAddress));
      } else {
        throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored location the key is still written, as null, so the resulting bundle
      // contains the key in both branches.
      __result.putSerializable("user_location_address", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_home;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserLocation getUserLocationAddress() {
    return (UserLocation) arguments.get("user_location_address");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NavigateHomeDirections.class != object.getClass()) {
        return false;
    }
    NavigateHomeDirections that = (NavigateHomeDirections) object;
    // Key presence is compared before the value, so an explicit null and a missing entry are
    // unequal even though both getters return null.
    if (arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
      return false;
    }
    if (getUserLocationAddress() != null ? !getUserLocationAddress().equals(that.getUserLocationAddress()) : that.getUserLocationAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "NavigateHome(actionId=" + R.id.navigate_home + "){"
        + "userLocationAddress=" + getUserLocationAddress()
        + "}";
  }
}
