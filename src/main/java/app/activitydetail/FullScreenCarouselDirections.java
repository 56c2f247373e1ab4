/*
 * Navigation directions for the full-screen carousel action. The directions hold one required
 * params argument in a map, pack it into a Bundle on request and report the action id. Equality,
 * hash code and the string form are all based on the action id and the params value, so two
 * directions built from equal params compare equal.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class FullScreenCarouselDirections implements NavDirections {
    /**
     * Map keyed by the names used in the Bundle; the constructor always fills the params key.
     */
    public final HashMap arguments;

    /**
     * The second parameter is not used. A null params throws IllegalArgumentException before
     * anything is stored.
     */
    public FullScreenCarouselDirections(FullScreenCarouselParams params, NavigationArgsMarker directions) {
        this.arguments = new HashMap();
        if (params == null) {
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("params", params);
    }

    @Override // z.w.q
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("params")) {
            FullScreenCarouselParams fullScreenCarouselParams = (FullScreenCarouselParams) this.arguments.get("params");
            // The check is made on the declared class, not the instance, and Parcelable wins when
            // a type is both; a null value also takes this branch and is stored as null.
            if (Parcelable.class.isAssignableFrom(FullScreenCarouselParams.class) || fullScreenCarouselParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(fullScreenCarouselParams));
            } else if (Serializable.class.isAssignableFrom(FullScreenCarouselParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(fullScreenCarouselParams));
            } else {
                // Reached only when the params type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.appendClassName(FullScreenCarouselParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_full_screen_carousel;
    }

    @NonNull
    public FullScreenCarouselParams getParams() {
        return (FullScreenCarouselParams) this.arguments.get("params");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact same class can match, so a subclass never compares equal.
        if (!(obj == null || FullScreenCarouselDirections.class != obj.getClass())) {
            FullScreenCarouselDirections other = (FullScreenCarouselDirections) obj;
            if (this.arguments.containsKey("params") != other.arguments.containsKey("params")) {
                return false;
            }
            if (getParams() != null) {
                return getParams().equals(other.getParams());
            }
            if (other.getParams() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Example: a params hash of h gives (h + 31) * 31 plus the action id; null params count as
        // 0.
        return R.id.navigate_to_full_screen_carousel + (((getParams() != null ? getParams().hashCode() : 0) + 31) * 31);
    }

    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToFullScreenCarousel(actionId=", R.id.navigate_to_full_screen_carousel, "){params=")
                .append(getParams()).append("}").toString();
    }
}
