/*
 * Navigation directions for the choose-home-location action. The constructor stores a nullable
 * home location and a required HomeLocationOnFinishNavOptions in a string-keyed map, and
 * getArguments converts the present entries into a Bundle for the navigation component.
 * getActionId supplies the action resource id, which hashCode and toString also use. equals,
 * hashCode and toString all read through the typed getters, so any value put directly into the
 * public map must match their casts.
 */
package app.locationsearch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions;
import uk.os.getoutside.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToChooseHomeLocation implements NavDirections {
    /**
     * Holds user_home_location and nav_options; the constructor always stores both keys.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * The marker is ignored. A null userHomeLocation is stored as a present key with a null value,
     * while a null navOptions throws IllegalArgumentException before anything else is stored for
     * it.
     */
    public NavigateToChooseHomeLocation(UserLocation userHomeLocation, HomeLocationOnFinishNavOptions navOptions, ConstructorMarker marker) {
        this.arguments.put("user_home_location", userHomeLocation);
        if (navOptions != null) {
            this.arguments.put("nav_options", navOptions);
            return;
        }
        throw new IllegalArgumentException("Argument \"nav_options\" is marked as non-null but was passed a null value.");
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_chooseHomeLocation;
    }

    @Override // z.w.q
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("user_home_location")) {
            UserLocation userHomeLocation = (UserLocation) this.arguments.get("user_home_location");
            // A null value takes the Parcelable branch and is written with putParcelable whatever
            // the class supports; only a non-null value of a non-Parcelable class reaches the
            // Serializable or exception branches.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userHomeLocation == null) {
                __result.putParcelable("user_home_location", (Parcelable) Parcelable.class.cast(userHomeLocation));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                __result.putSerializable("user_home_location", (Serializable) Serializable.class.cast(userHomeLocation));
            } else {
                throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // nav_options goes through the same conversion; the constructor keeps it non-null, but an
        // entry placed directly in the map could still be null.
        if (this.arguments.containsKey("nav_options")) {
            HomeLocationOnFinishNavOptions navOptions = (HomeLocationOnFinishNavOptions) this.arguments.get("nav_options");
            if (Parcelable.class.isAssignableFrom(HomeLocationOnFinishNavOptions.class) || navOptions == null) {
                __result.putParcelable("nav_options", (Parcelable) Parcelable.class.cast(navOptions));
            } else if (Serializable.class.isAssignableFrom(HomeLocationOnFinishNavOptions.class)) {
                __result.putSerializable("nav_options", (Serializable) Serializable.class.cast(navOptions));
            } else {
                throw new UnsupportedOperationException(HomeLocationOnFinishNavOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Nullable
    public UserLocation getUserHomeLocation() {
        return (UserLocation) this.arguments.get("user_home_location");
    }

    @NonNull
    public HomeLocationOnFinishNavOptions getNavOptions() {
        return (HomeLocationOnFinishNavOptions) this.arguments.get("nav_options");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToChooseHomeLocation.class != object.getClass()) {
            return false;
        }
        NavigateToChooseHomeLocation that = (NavigateToChooseHomeLocation) object;
        if (this.arguments.containsKey("user_home_location") != that.arguments.containsKey("user_home_location")) {
            return false;
        }
        // Values are compared only after key presence matches, so an absent key differs from a key
        // holding null.
        if (getUserHomeLocation() != null ? !getUserHomeLocation().equals(that.getUserHomeLocation()) : that.getUserHomeLocation() != null) {
            return false;
        }
        if (this.arguments.containsKey("nav_options") != that.arguments.containsKey("nav_options")) {
            return false;
        }
        // The nav_options comparison decides the result; the action id is not compared because
        // both sides are this class.
        if (getNavOptions() != null) {
            if (getNavOptions().equals(that.getNavOptions())) {
                return true;
            }
        } else if (that.getNavOptions() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the two values, counting null as 0, and finishes with the action id. Example:
        // with both values null, ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId.
        return (((((getUserHomeLocation() != null ? getUserHomeLocation().hashCode() : 0) + 31) * 31) + (getNavOptions() != null ? getNavOptions().hashCode() : 0)) * 31) + R.id.navigate_to_chooseHomeLocation;
    }

    @Override // java.lang.Object
    public String toString() {
        // Putting the action id first makes the text identify the action as well as its arguments.
        StringBuilder b = new StringBuilder("NavigateToChooseHomeLocation(actionId=").append(R.id.navigate_to_chooseHomeLocation).append("){userHomeLocation=");
        b.append(getUserHomeLocation());
        b.append(", navOptions=");
        b.append(getNavOptions());
        b.append("}");
        return b.toString();
    }
}
