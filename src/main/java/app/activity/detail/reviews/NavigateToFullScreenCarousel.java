/*
 * A navigation action to the full-screen carousel screen that holds one FullScreenCarouselParams
 * under "params". The constructor fills the arguments map, getArguments turns that map into the
 * Bundle the navigation component delivers to the destination, and getActionId returns
 * navigate_to_full_screen_carousel. The action id is the same for every instance, so equality
 * depends only on the stored params.
 */
package app.activity.detail.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.os.getoutside.R;

public class NavigateToFullScreenCarousel implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null fullScreenCarouselParams is rejected with IllegalArgumentException, so construction
     * never leaves the "params" key absent or mapped to null.
     */
    public NavigateToFullScreenCarousel(FullScreenCarouselParams fullScreenCarouselParams, NavigationDefaults navigationDefaults) {
        if (fullScreenCarouselParams != null) {
            this.arguments.put("params", fullScreenCarouselParams);
            return;
        }
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A Bundle is returned even when the key is absent; in that case it is empty.
        if (this.arguments.containsKey("params")) {
            FullScreenCarouselParams fullScreenCarouselParams = (FullScreenCarouselParams) this.arguments.get("params");
            // Parcelable wins over Serializable, and the test is on the declared class. The null
            // branch only routes a null value to putParcelable. If FullScreenCarouselParams were
            // neither Parcelable nor Serializable, every call would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FullScreenCarouselParams.class) || fullScreenCarouselParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(fullScreenCarouselParams));
            } else if (Serializable.class.isAssignableFrom(FullScreenCarouselParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(fullScreenCarouselParams));
            } else {
                throw new UnsupportedOperationException(FullScreenCarouselParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_full_screen_carousel;
    }

    @NonNull
    public FullScreenCarouselParams getParams() {
        return (FullScreenCarouselParams) this.arguments.get("params");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToFullScreenCarousel.class != obj.getClass()) {
            return false;
        }
        NavigateToFullScreenCarousel navigateToFullScreenCarousel = (NavigateToFullScreenCarousel) obj;
        if (this.arguments.containsKey("params") != navigateToFullScreenCarousel.arguments.containsKey("params")) {
            return false;
        }
        return getParams() == null ? navigateToFullScreenCarousel.getParams() == null : getParams().equals(navigateToFullScreenCarousel.getParams());
    }

    @Override
    public int hashCode() {
        int i;
        if (getParams() != null) {
            i = getParams().hashCode();
        } else {
            i = 0;
        }
        // With a params hash of 0, or with null params, this gives 31 * 31 = 961 plus the action
        // id. Any int overflow wraps around.
        return (31 + i) * 31 + R.id.navigate_to_full_screen_carousel;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavigateToFullScreenCarousel(actionId=");
        builder.append(R.id.navigate_to_full_screen_carousel);
        builder.append("){params=");
        builder.append(getParams());
        builder.append("}");
        return builder.toString();
    }
}
