/*
 * Navigation action to the home destination, carrying an optional user location under the key
 * user_location_address. getArguments turns the argument map into a Bundle. equals, hashCode and
 * toString compare, hash and print by the presence and value of that location together with the
 * fixed action id.
 */
package m.a.a.a.a.marketingpreferences;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;

public class NavigateToHomeAction implements NavDirections {
    /**
     * Keyed by argument name. An absent key and a key mapped to null are told apart by equals, but
     * both give a null location.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The builder argument is ignored; this constructor leaves the map empty, like the no-argument
     * one.
     */
    public NavigateToHomeAction(NavigateToHomeArgsBuilder argsBuilder) {
    }

    public NavigateToHomeAction() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("user_location_address")) {
            UserLocation userLocation = (UserLocation) this.arguments.get("user_location_address");
            // The class checks depend only on UserLocation's type, so the same branch is taken on
            // every call. A null location is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocation == null) {
                bundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocation));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                bundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocation));
            } else {
                // This is reached only if UserLocation is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.describeClass(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no location set, the key is still written holding null, so the receiver always
            // finds it.
            bundle.putSerializable("user_location_address", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_home;
    }

    @Nullable
    public UserLocation getUserLocation() {
        return (UserLocation) this.arguments.get("user_location_address");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToHomeAction.class != obj.getClass()) {
            return false;
        }
        NavigateToHomeAction navigateToHomeAction = (NavigateToHomeAction) obj;
        // Presence of the key must match before the location values are compared.
        if (this.arguments.containsKey("user_location_address") != navigateToHomeAction.arguments.containsKey("user_location_address")) {
            return false;
        }
        if (getUserLocation() != null) {
            if (!getUserLocation().equals(navigateToHomeAction.getUserLocation())) {
                return false;
            }
        } else if (navigateToHomeAction.getUserLocation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the location's hash, or 0 when it is absent, with the action id, so objects
        // that are equal hash alike.
        return StringUtils.hashStep(getUserLocation() != null ? getUserLocation().hashCode() : 0, 31, 31, R.id.navigate_to_home);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.startBuilderWithInt("NavigateToHome(actionId=", R.id.navigate_to_home, "){userLocationAddress=");
        builder.append(getUserLocation());
        builder.append("}");
        return builder.toString();
    }
}
