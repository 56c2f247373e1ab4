/*
 * Navigation directions for the reviews-list action, carrying one required ReviewsListParams
 * value. The constructor stores the value under params, getArguments packs it into a Bundle, and
 * the typed getter, equals, hashCode and toString all read the same entry.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListParams;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class ReviewsListDirections implements NavDirections {
    /**
     * Map keyed by Bundle argument names; after construction it always holds params.
     */
    public final HashMap arguments;

    /**
     * The second parameter is not used. A null params throws IllegalArgumentException before
     * anything is stored.
     */
    public ReviewsListDirections(ReviewsListParams params, NavigationArgsMarker directions) {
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
            ReviewsListParams reviewsListParams = (ReviewsListParams) this.arguments.get("params");
            // The Parcelable test uses the declared class rather than the value, so a null value
            // also goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(ReviewsListParams.class) || reviewsListParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(reviewsListParams));
            } else if (Serializable.class.isAssignableFrom(ReviewsListParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(reviewsListParams));
            } else {
                // Reached only when ReviewsListParams is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.appendClassName(ReviewsListParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_reviews_list;
    }

    @NonNull
    public ReviewsListParams getParams() {
        return (ReviewsListParams) this.arguments.get("params");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; the key presence and then the params values must
        // agree, and null equals only null.
        if (!(obj == null || ReviewsListDirections.class != obj.getClass())) {
            ReviewsListDirections other = (ReviewsListDirections) obj;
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
        return R.id.navigate_to_reviews_list + (((getParams() != null ? getParams().hashCode() : 0) + 31) * 31);
    }

    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToReviewsList(actionId=", R.id.navigate_to_reviews_list, "){params=")
                .append(getParams()).append("}").toString();
    }
}
