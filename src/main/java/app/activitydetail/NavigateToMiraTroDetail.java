/*
 * Navigation directions that carry a single location-bound item to its detail destination. The
 * constructor stores the item under a fixed key, and getArguments copies it into a Bundle,
 * choosing parcelable or serializable storage by the item's class. equals, hashCode and toString
 * are derived from that stored item and the action id, so two directions built from equal items
 * compare equal.
 */
package app.activitydetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.os.getoutside.R;

public class NavigateToMiraTroDetail implements NavDirections {
    /**
     * Holds the navigation arguments keyed by name; the constructor always puts the one key, so
     * later lookups can rely on it being present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null so that getMiraTroWithLocation, which is declared non-null, never returns null.
     */
    public NavigateToMiraTroDetail(MiraTroWithLocation miraTroWithLocation) {
        // Rejects null here, since getMiraTroWithLocation is marked @NonNull and depends on this
        // check.
        if (miraTroWithLocation == null) {
            throw new IllegalArgumentException(
                    "Argument \"thing_to_do_with_location\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("thing_to_do_with_location", miraTroWithLocation);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("thing_to_do_with_location")) {
            MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) this.arguments
                    .get("thing_to_do_with_location");
            // The choice depends on the item's declared class, not on the runtime value. A null
            // value also takes the parcelable path, because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) || miraTroWithLocation == null) {
                result.putParcelable("thing_to_do_with_location", (Parcelable) Parcelable
                        .class
                        .cast(miraTroWithLocation));
            } else if (Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
                result.putSerializable("thing_to_do_with_location", (Serializable) Serializable.class.cast(miraTroWithLocation));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable, so the item
                // cannot go into a Bundle.
                throw new UnsupportedOperationException(MiraTroWithLocation.class.getName()
                        + " must implement " + "Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_thing_to_do_detail;
    }

    @NonNull
    public MiraTroWithLocation getMiraTroWithLocation() {
        return (MiraTroWithLocation) this.arguments.get("thing_to_do_with_location");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NavigateToMiraTroDetail that = (NavigateToMiraTroDetail) object;
        // Key presence is compared first, so a direction that holds the key never equals one that
        // lacks it.
        if (this.arguments.containsKey("thing_to_do_with_location")
                != that.arguments.containsKey("thing_to_do_with_location")) {
            return false;
        }
        if (getMiraTroWithLocation() != null
                ? !getMiraTroWithLocation().equals(that.getMiraTroWithLocation())
                : that.getMiraTroWithLocation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no item, the hash is 31*(31*1+0)+actionId, which is 961 plus the action
        // id. With an item of hash h, it is 31*(31+h)+actionId.
        result = 31 * result + (getMiraTroWithLocation() != null
        ? getMiraTroWithLocation().hashCode()
                : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToMiraTroDetail(actionId=" + getActionId()
                + "){" + "miraTroWithLocation="
                + getMiraTroWithLocation() + "}";
    }
}
