/*
 * Describes the navigation action to the home screen, with an optional UserLocation stored under
 * user_location_address in a raw map. getArguments picks the Bundle call from the runtime type of
 * UserLocation: parcelable if it implements Parcelable, serializable if it implements
 * Serializable, and an exception otherwise. Both constructors start with an empty map. Equality
 * and hashing follow the same pattern as the other directions classes.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;

public class HomeDirections implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * The NavigationArgs argument is not used.
     */
    public HomeDirections(NavigationArgs navigationArgs) {}

    public HomeDirections() {}

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("user_location_address")) {
            UserLocation userLocationAddress = (UserLocation) arguments.get("user_location_address");
            // A null value always takes the Parcelable branch. Class.cast accepts null, so
            // putParcelable stores null even when UserLocation is not Parcelable.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
                __outBundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocationAddress));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                __outBundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocationAddress));
            } else {
                // Reached only with a non-null location whose type implements neither interface,
                // and thrown when the bundle is built, not when the argument is stored.
                throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is written even when no location was given, so the receiving side always
            // finds user_location_address, holding null.
            __outBundle.putSerializable("user_location_address", null);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_home;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UserLocation getUserLocation() {
        // Returns null both when the key is missing and when it maps to null.
        return (UserLocation) arguments.get("user_location_address");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            HomeDirections that = (HomeDirections) object;
            // Key presence is checked first, so a missing key and a null-valued key make unequal
            // directions.
            if (arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
                return false;
            }
            if (getUserLocation() != null ? !getUserLocation().equals(that.getUserLocation()) : that.getUserLocation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash is 31*(31 + locationHash) + action id, with 0 for a null location.
        result = 31 * result + (getUserLocation() != null ? getUserLocation().hashCode() : 0);
        result = 31 * result + R.id.navigate_to_home;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToHome(actionId="
                +  R.id.navigate_to_home 
                + "){" +
                "userLocationAddress=" + getUserLocation() +
                "}";
    }
}
