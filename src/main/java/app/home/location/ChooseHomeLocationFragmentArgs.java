/*
 * Holds the two navigation arguments the choose-home-location fragment receives: a user home
 * location and the options that decide what happens on finish. fromBundle is the only path shown
 * that fills the map. It requires both keys to be present and throws IllegalArgumentException if
 * either is absent, but it checks only nav_options for a null value. The getters, equals, hashCode
 * and toString all read back from the same untyped arguments map.
 */
package app.home.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions;

/** Arguments class for the choose-home-location fragment. */
public class ChooseHomeLocationFragmentArgs implements NavArgs {
  /**
   * This untyped map is keyed by argument name; fromBundle writes it, and each getter casts its
   * value back to the expected type.
   */
  public final HashMap arguments = new HashMap();

  public ChooseHomeLocationFragmentArgs() {}

  @NonNull
  public static ChooseHomeLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseHomeLocationFragmentArgs __outArgs = new ChooseHomeLocationFragmentArgs();
    // The class loader is set before any value is read, so that the Bundle can rebuild the app's
    // location and options classes when it unparcels them.
    bundle.setClassLoader(ChooseHomeLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user_home_location")) {
      // This checks the declared class, not the stored value, and fails only if UserLocation
      // implements neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(UserLocation.class)
          && !Serializable.class.isAssignableFrom(UserLocation.class)) {
        throw new UnsupportedOperationException(
            new StringBuilder().append(UserLocation.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }
      // A null value stored under this key passes through and is kept, which is why
      // getUserHomeLocation is nullable.
      UserLocation userHomeLocation = (UserLocation) bundle.get("user_home_location");
      __outArgs.arguments.put("user_home_location", userHomeLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"user_home_location\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nav_options")) {
      if (!Parcelable.class.isAssignableFrom(HomeLocationOnFinishNavOptions.class)
          && !Serializable.class.isAssignableFrom(HomeLocationOnFinishNavOptions.class)) {
        throw new UnsupportedOperationException(
            new StringBuilder().append(HomeLocationOnFinishNavOptions.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }
      HomeLocationOnFinishNavOptions navOptions = (HomeLocationOnFinishNavOptions) bundle.get("nav_options");
      // Unlike the location, the options must not be null once the key is present.
      if (navOptions == null) {
        throw new IllegalArgumentException("Argument \"nav_options\" is marked as non-null but was passed a null value.");
      }
      __outArgs.arguments.put("nav_options", navOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"nav_options\" is missing and does not have an android:defaultValue");
    }
    return __outArgs;
  }

  @Nullable
  public UserLocation getUserHomeLocation() {
    return (UserLocation) arguments.get("user_home_location");
  }

  @NonNull
  public HomeLocationOnFinishNavOptions getNavOptions() {
    return (HomeLocationOnFinishNavOptions) arguments.get("nav_options");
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
    ChooseHomeLocationFragmentArgs that = (ChooseHomeLocationFragmentArgs) object;
    // Key presence is compared before the values, so an args object that maps the key to null
    // differs from one that lacks the key, even though both getters return null.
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
  public int hashCode() {
    int result = 1;
    // The hash is a 31-based combination of the two values, with 0 standing for null; for example,
    // a null location with null options gives 31*(31*1+0)+0 = 961.
    result = 31 * result + (getUserHomeLocation() != null ? getUserHomeLocation().hashCode() : 0);
    result = 31 * result + (getNavOptions() != null ? getNavOptions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ChooseHomeLocationFragmentArgs{userHomeLocation=")
        .append(getUserHomeLocation()).append(", navOptions=")
        .append(getNavOptions()).append("}").toString();
  }
}
