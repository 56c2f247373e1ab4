/*
 * Reads the location search screen's arguments from a Bundle into a string-keyed map and exposes
 * them through typed getters, along with value-based equality, hashing and text form. fromBundle
 * is the only path shown that fills the map, and it always stores all five keys, using defaults
 * for the optional ones, so the getters work on its result. toolbar_title is required and must be
 * non-null; the other arguments are optional. The map is public and untyped, so any value put into
 * it directly must match the cast its getter applies.
 */
package app.locationsearch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

public class LocationSearchFragmentArgs implements NavArgs {
    /**
     * Keys are the navigation argument names, and values are UserLocation, String or Boolean as
     * the getters cast them. A bare new instance has no keys at all.
     */
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static LocationSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LocationSearchFragmentArgs __result = new LocationSearchFragmentArgs();
        // Setting the class loader before any read lets the bundle rebuild the UserLocation it
        // holds.
        bundle.setClassLoader(LocationSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_location_address")) {
            // This tests the declared class, not the stored value; the value is then cast, so an
            // object of another type under this key throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || Serializable.class.isAssignableFrom(UserLocation.class)) {
                UserLocation userLocationAddress = (UserLocation) bundle.get("user_location_address");
                __result.arguments.put("user_location_address", userLocationAddress);
            } else {
                throw new UnsupportedOperationException(UserLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing address is stored as an explicit null, so the key is still present when
            // equals compares key presence.
            __result.arguments.put("user_location_address", null);
        }
        // The title check wraps every remaining read, so a missing key or a null title throws
        // before the other optional arguments are read. Example: a bundle holding only
        // user_location_address throws the missing-argument error.
        if (bundle.containsKey("toolbar_title")) {
            String toolbarTitle = bundle.getString("toolbar_title");
            if (toolbarTitle != null) {
                __result.arguments.put("toolbar_title", toolbarTitle);
                // A missing flag defaults to false and must be stored, because getUserOutOfBounds
                // unboxes it.
                if (bundle.containsKey("user_out_of_bounds")) {
                    __result.arguments.put("user_out_of_bounds", Boolean.valueOf(bundle.getBoolean("user_out_of_bounds")));
                } else {
                    __result.arguments.put("user_out_of_bounds", Boolean.FALSE);
                }
                if (bundle.containsKey("open_purpose")) {
                    __result.arguments.put("open_purpose", bundle.getString("open_purpose"));
                } else {
                    // Absent open_purpose and disable_arrow_back are stored as null rather than
                    // left out.
                    __result.arguments.put("open_purpose", null);
                }
                if (bundle.containsKey("disable_arrow_back")) {
                    __result.arguments.put("disable_arrow_back", bundle.getString("disable_arrow_back"));
                } else {
                    __result.arguments.put("disable_arrow_back", null);
                }
                return __result;
            }
            throw new IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"toolbar_title\" is missing and does not have an android:defaultValue");
    }

    @Nullable
    public UserLocation getUserLocationAddress() {
        return (UserLocation) this.arguments.get("user_location_address");
    }

    @NonNull
    public String getToolbarTitle() {
        return (String) this.arguments.get("toolbar_title");
    }

    public boolean getUserOutOfBounds() {
        // Unboxing means an instance whose map lacks this key throws NullPointerException;
        // fromBundle always sets it.
        return ((Boolean) this.arguments.get("user_out_of_bounds")).booleanValue();
    }

    @Nullable
    public String getOpenPurpose() {
        return (String) this.arguments.get("open_purpose");
    }

    @Nullable
    public String getDisableArrowBack() {
        return (String) this.arguments.get("disable_arrow_back");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LocationSearchFragmentArgs.class != object.getClass()) {
            return false;
        }
        LocationSearchFragmentArgs that = (LocationSearchFragmentArgs) object;
        // Each argument is compared on key presence first and on value second, so an absent key
        // and a key mapped to null are unequal.
        if (this.arguments.containsKey("user_location_address") != that.arguments.containsKey("user_location_address")) {
            return false;
        }
        if (getUserLocationAddress() != null ? !getUserLocationAddress().equals(that.getUserLocationAddress()) : that.getUserLocationAddress() != null) {
            return false;
        }
        if (this.arguments.containsKey("toolbar_title") != that.arguments.containsKey("toolbar_title")) {
            return false;
        }
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("user_out_of_bounds") != that.arguments.containsKey("user_out_of_bounds") || getUserOutOfBounds() != that.getUserOutOfBounds() || this.arguments.containsKey("open_purpose") != that.arguments.containsKey("open_purpose")) {
            return false;
        }
        if (getOpenPurpose() != null ? !getOpenPurpose().equals(that.getOpenPurpose()) : that.getOpenPurpose() != null) {
            return false;
        }
        if (this.arguments.containsKey("disable_arrow_back") != that.arguments.containsKey("disable_arrow_back")) {
            return false;
        }
        // The last argument decides the result: equal disable_arrow_back values, or both null,
        // give true.
        if (getDisableArrowBack() != null) {
            if (getDisableArrowBack().equals(that.getDisableArrowBack())) {
                return true;
            }
        } else if (that.getDisableArrowBack() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five values with factor 31, counting null as 0 and the flag as 1 or 0. Key
        // presence is ignored, so equal objects still hash alike. Example: all values null or
        // false gives 31^5 = 28629151.
        return (((((((((getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0) + 31) * 31) + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0)) * 31) + (getUserOutOfBounds() ? 1 : 0)) * 31) + (getOpenPurpose() != null ? getOpenPurpose().hashCode() : 0)) * 31) + (getDisableArrowBack() != null ? getDisableArrowBack().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all five values in declaration order; absent keys print as null, except
        // userOutOfBounds, which throws when missing.
        StringBuilder b = new StringBuilder("LocationSearchFragmentArgs{userLocationAddress=");
        b.append(getUserLocationAddress());
        b.append(", toolbarTitle=");
        b.append(getToolbarTitle());
        b.append(", userOutOfBounds=");
        b.append(getUserOutOfBounds());
        b.append(", openPurpose=");
        b.append(getOpenPurpose());
        b.append(", disableArrowBack=");
        b.append(getDisableArrowBack());
        b.append("}");
        return b.toString();
    }
}
