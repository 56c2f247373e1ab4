/*
 * Describes one navigation action toward the add-review destination, carrying a single required
 * AddReviewParams under the key "params". The constructor rejects null params, getArguments packs
 * them into a Bundle for the navigation component, and getActionId gives the action resource.
 * Equality uses only the params, and the hash mixes the params with the fixed action id.
 */
package app.activitydetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.os.getoutside.R;

public class AddReviewNavDirections implements NavDirections {
    public final HashMap arguments;

    /**
     * A null params throws IllegalArgumentException, so a constructed instance always holds a
     * non-null "params" entry.
     */
    public AddReviewNavDirections(AddReviewParams addReviewParams, NavigationArgsMarker navigationArgsMarker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (addReviewParams != null) {
            hashMap.put("params", addReviewParams);
            return;
        }
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("params")) {
            AddReviewParams addReviewParams = (AddReviewParams) this.arguments.get("params");
            // Chooses the Bundle storage from the declared class, preferring Parcelable over
            // Serializable; a null value also takes the Parcelable branch, where casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(AddReviewParams.class) || addReviewParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(addReviewParams));
            } else if (Serializable.class.isAssignableFrom(AddReviewParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(addReviewParams));
            } else {
                // Reached only if AddReviewParams implements neither interface, so the failure
                // shows up when the Bundle is built, not at construction.
                throw new UnsupportedOperationException(StringUtils.appendClassName(AddReviewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_add_review;
    }

    @NonNull
    public AddReviewParams getParams() {
        return (AddReviewParams) this.arguments.get("params");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddReviewNavDirections.class != obj.getClass()) {
            return false;
        }
        AddReviewNavDirections addReviewNavDirections = (AddReviewNavDirections) obj;
        // Key presence is compared first, then the params through their own equals.
        if (this.arguments.containsKey("params") != addReviewNavDirections.arguments.containsKey("params")) {
            return false;
        }
        if (getParams() != null) {
            return getParams().equals(addReviewNavDirections.getParams());
        }
        if (addReviewNavDirections.getParams() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the params (0 when null) with the constant 31 and the action id via
        // StringUtils.computeIndex; since the action id never changes, equal params give equal
        // hashes, matching equals.
        return StringUtils.computeIndex(getParams() != null ? getParams().hashCode() : 0, 31, 31, R.id.navigate_to_add_review);
    }

    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToAddReview(actionId=", R.id.navigate_to_add_review, "){params=").append(getParams()).append("}")
                .toString();
    }
}
