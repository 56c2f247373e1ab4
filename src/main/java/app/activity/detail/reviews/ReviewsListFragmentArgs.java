/*
 * Reads and holds the single ReviewsListParams argument passed to the reviews list screen.
 * fromBundle is the entry point: it validates the Bundle and stores the params in the arguments
 * map, where getParams reads them. equals, hashCode and toString all work from that one entry.
 */
package app.activity.detail.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListParams;

public class ReviewsListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ReviewsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReviewsListFragmentArgs reviewsListFragmentArgs = new ReviewsListFragmentArgs();
        // Setting the class loader before reading lets the Bundle unparcel ReviewsListParams using
        // this app's classes.
        bundle.setClassLoader(ReviewsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            if (Parcelable.class.isAssignableFrom(ReviewsListParams.class) || Serializable.class.isAssignableFrom(ReviewsListParams.class)) {
                ReviewsListParams reviewsListParams = (ReviewsListParams) bundle.get("params");
                if (reviewsListParams != null) {
                    reviewsListFragmentArgs.arguments.put("params", reviewsListParams);
                    return reviewsListFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ReviewsListParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ReviewsListParams getParams() {
        return (ReviewsListParams) this.arguments.get("params");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ReviewsListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ReviewsListFragmentArgs reviewsListFragmentArgs = (ReviewsListFragmentArgs) obj;
        if (this.arguments.containsKey("params") != reviewsListFragmentArgs.arguments.containsKey("params")) {
            return false;
        }
        return getParams() == null ? reviewsListFragmentArgs.getParams() == null : getParams().equals(reviewsListFragmentArgs.getParams());
    }

    @Override
    public int hashCode() {
        // There is no action id to mix in, so the result is just 31 plus the params hash; for
        // example, a hash of 5 gives 36.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReviewsListFragmentArgs{params=");
        builder.append(getParams());
        builder.append("}");
        return builder.toString();
    }
}
