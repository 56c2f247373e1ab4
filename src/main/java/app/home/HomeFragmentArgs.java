/*
 * Holds the home screen's navigation arguments: one optional UserLocation kept in the values map
 * under "user_location_address". fromBundle copies that entry out of a Bundle. equals, hashCode
 * and toString are all built from that single entry.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public class HomeFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    public static @NonNull HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeFragmentArgs navigationAction = new HomeFragmentArgs();
        // The Bundle has to use the app's class loader to rebuild the stored UserLocation; the
        // default loader may fail to find the class.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_location_address")) {
            // Runtime guard: a UserLocation can only be in a Bundle if it is Parcelable or
            // Serializable, and otherwise this throws UnsupportedOperationException before
            // anything is read.
            if (!Parcelable.class.isAssignableFrom(UserLocation.class) && !Serializable.class.isAssignableFrom(UserLocation.class)) {
                throw new UnsupportedOperationException(UserLocation.class.getName().concat(
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            UserLocation userLocationAddress = (UserLocation) bundle.get("user_location_address");
            navigationAction.values.put("user_location_address", userLocationAddress);
        } else {
            // The key is stored even when it is absent from the Bundle. Since equals compares key
            // presence, any two instances made by fromBundle agree on it.
            navigationAction.values.put("user_location_address", null);
        }
        return navigationAction;
    }

    @Nullable
    public UserLocation getUserLocationAddress() {
        return (UserLocation) this.values.get("user_location_address");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HomeFragmentArgs.class != o.getClass()) {
            return false;
        }
        HomeFragmentArgs that = (HomeFragmentArgs) o;
        if (this.values.containsKey("user_location_address") != that.values.containsKey("user_location_address")) {
            return false;
        }
        // This comparison is null-safe: two null locations are equal, and a null is never equal to
        // a non-null location.
        return getUserLocationAddress() == null ? that.getUserLocationAddress() == null : getUserLocationAddress().equals(that.getUserLocationAddress());
    }

    @Override
    public int hashCode() {
        // A null location hashes to 31, and any other location hashes to 31 plus its own hash.
        return 31 + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("HomeFragmentArgs{userLocationAddress=").append(getUserLocationAddress()).append("}").toString();
    }
}
