/*
 * Navigation directions for the home action, carrying an optional UserLocation under
 * user_location_address. Both constructors leave the map empty, so callers add the address by
 * putting it into the public map. getArguments writes the address to a Bundle and writes null when
 * the key is absent, so the bundle always holds the key.
 */
package app.locationsearch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.os.getoutside.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToHome implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public NavigateToHome(ConstructorMarker marker) {
    }

    public NavigateToHome() {
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_home;
    }

    @Override // z.w.q
    @NonNull
    public Bundle getArguments() {
        Serializable serializable;
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("user_location_address")) {
            UserLocation userLocationAddress = (UserLocation) this.arguments.get("user_location_address");
            // A stored null goes through putParcelable, while an absent key goes through
            // putSerializable below, so both cases end up as null under the same key.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocationAddress == null) {
                __result.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocationAddress));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                Serializable serializable2 = (Serializable) Serializable.class.cast(userLocationAddress);
                __result.putSerializable("user_location_address", serializable2);
            } else {
                throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as null, so the returned bundle always contains this
            // key.
            serializable = null;
            __result.putSerializable("user_location_address", serializable);
        }
        return __result;
    }

    @Nullable
    public UserLocation getUserLocationAddress() {
        return (UserLocation) this.arguments.get("user_location_address");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToHome.class != object.getClass()) {
            return false;
        }
        NavigateToHome that = (NavigateToHome) object;
        // A stored null and an absent key compare as unequal here, even though their bundles carry
        // the same null.
        if (this.arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
            return false;
        }
        if (getUserLocationAddress() != null) {
            if (getUserLocationAddress().equals(that.getUserLocationAddress())) {
                return true;
            }
        } else if (that.getUserLocationAddress() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with no address the hash is (31 + 0) * 31 + actionId = 961 + actionId, whether
        // the key is absent or holds null.
        return ((31 + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0)) * 31) + R.id.navigate_to_home;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder("NavigateToHome(actionId=").append(R.id.navigate_to_home).append("){userLocationAddress=");
        b.append(getUserLocationAddress());
        b.append("}");
        return b.toString();
    }
}
