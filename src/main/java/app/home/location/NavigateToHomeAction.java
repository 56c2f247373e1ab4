/*
 * Navigation direction to the home destination, carrying one required argument: the user's
 * location address. The constructor rejects null and stores the address in the arguments map.
 * getArguments writes it into a Bundle as Parcelable or Serializable, depending on what
 * UserLocation implements, and getActionId gives the navigation action these directions belong to.
 */
package app.home.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;

public class NavigateToHomeAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public NavigateToHomeAction(UserLocation userLocationAddress,
                              ChooseHomeLocationFragmentDirections defaultsMarker) {
    // Null is refused here, so the map holds a non-null location under this key, which is what
    // lets getUserLocationAddress be declared non-null.
    if (userLocationAddress == null) {
      throw new IllegalArgumentException("Argument \"user_location_address\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("user_location_address", userLocationAddress);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("user_location_address")) {
      UserLocation userLocationAddress = (UserLocation) arguments.get("user_location_address");
      // Parcelable is used whenever the class implements it; the null arm would also send a null
      // value through putParcelable, because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
        __outBundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocationAddress));
      } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
        __outBundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocationAddress));
      } else {
        // This branch is reached only when UserLocation is neither Parcelable nor Serializable, in
        // which case it cannot be put into a Bundle.
        throw new UnsupportedOperationException(
            new StringBuilder().append(UserLocation.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_home;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserLocation getUserLocationAddress() {
    return (UserLocation) arguments.get("user_location_address");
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
    NavigateToHomeAction that = (NavigateToHomeAction) object;
    // Key presence is compared first and the values second, matching the two-step check that the
    // args class uses.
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
    // The action id is folded into the hash, so directions with equal arguments but different
    // destinations tend to hash differently.
    result = 31 * result + R.id.navigate_to_home;
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("NavigateToHome(actionId=").append(R.id.navigate_to_home).append("){userLocationAddress=")
        .append(getUserLocationAddress()).append("}").toString();
  }
}
