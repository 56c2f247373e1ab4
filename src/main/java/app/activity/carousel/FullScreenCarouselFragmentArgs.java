/*
 * Typed wrapper around the carousel screen's navigation arguments, holding one required "params"
 * entry. fromBundle validates a Bundle and copies the value into the arguments map; getParams,
 * equals, hashCode and toString all read it back through that map.
 */
package app.activity.carousel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;

public class FullScreenCarouselFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; the only key written here is "params", and only fromBundle sets it,
     * so an instance made with the default constructor has an empty map.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static FullScreenCarouselFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FullScreenCarouselFragmentArgs fullScreenCarouselFragmentArgs = new FullScreenCarouselFragmentArgs();
        // The class loader is set before reading so that the bundle can rebuild the app's own
        // params type when it unpacks stored values.
        bundle.setClassLoader(FullScreenCarouselFragmentArgs.class.getClassLoader());
        // Checks run in this order: missing key, then unsupported type, then null value, and each
        // ends in its own exception.
        if (bundle.containsKey("params")) {
            if (Parcelable.class.isAssignableFrom(FullScreenCarouselParams.class) || Serializable.class.isAssignableFrom(FullScreenCarouselParams.class)) {
                FullScreenCarouselParams fullScreenCarouselParams = (FullScreenCarouselParams) bundle.get("params");
                if (fullScreenCarouselParams != null) {
                    fullScreenCarouselFragmentArgs.arguments.put("params", fullScreenCarouselParams);
                    return fullScreenCarouselFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(FullScreenCarouselParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public FullScreenCarouselParams getParams() {
        return (FullScreenCarouselParams) this.arguments.get("params");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FullScreenCarouselFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FullScreenCarouselFragmentArgs fullScreenCarouselFragmentArgs = (FullScreenCarouselFragmentArgs) obj;
        if (this.arguments.containsKey("params") != fullScreenCarouselFragmentArgs.arguments.containsKey("params")) {
            return false;
        }
        // getParams returns null only when the map is empty, and the null branch below covers that
        // case.
        if (getParams() != null) {
            return getParams().equals(fullScreenCarouselFragmentArgs.getParams());
        }
        return fullScreenCarouselFragmentArgs.getParams() == null;
    }

    public int hashCode() {
        // Example: params hashing to 5 give 36; absent params give 31.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FullScreenCarouselFragmentArgs{params=");
        sb.append(getParams());
        sb.append("}");
        return sb.toString();
    }
}
