/*
 * A navigation action to the add-review screen that carries one AddReviewParams argument under the
 * key "params". The constructor stores the params in the arguments map, getArguments copies them
 * into a Bundle for the navigation component, and getActionId supplies the navigate_to_add_review
 * action. equals, hashCode and toString all depend on the stored params and the fixed action id,
 * so two instances with equal params compare equal.
 */
package app.activity.detail.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.os.getoutside.R;

public class NavigateToAddReview implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null addReviewParams is rejected with IllegalArgumentException, so an instance built here
     * always starts with a non-null "params" entry.
     */
    public NavigateToAddReview(AddReviewParams addReviewParams, NavigationDefaults navigationDefaults) {
        if (addReviewParams != null) {
            this.arguments.put("params", addReviewParams);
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
            // The choice depends on the AddReviewParams class, not on the value. A Parcelable
            // class is written with putParcelable; otherwise a Serializable class is written with
            // putSerializable. A class that is neither makes this method throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AddReviewParams.class) || addReviewParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(addReviewParams));
            } else if (Serializable.class.isAssignableFrom(AddReviewParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(addReviewParams));
            } else {
                throw new UnsupportedOperationException(AddReviewParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToAddReview.class != obj.getClass()) {
            return false;
        }
        NavigateToAddReview navigateToAddReview = (NavigateToAddReview) obj;
        if (this.arguments.containsKey("params") != navigateToAddReview.arguments.containsKey("params")) {
            return false;
        }
        return getParams() == null ? navigateToAddReview.getParams() == null : getParams().equals(navigateToAddReview.getParams());
    }

    @Override
    public int hashCode() {
        int i;
        if (getParams() != null) {
            i = getParams().hashCode();
        } else {
            i = 0;
        }
        // Combines the params hash with the action id, starting from 31. For example, a params
        // hash of 1 gives (31 + 1) * 31 = 992, to which the action id's integer value is added.
        return (31 + i) * 31 + R.id.navigate_to_add_review;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavigateToAddReview(actionId=");
        builder.append(R.id.navigate_to_add_review);
        builder.append("){params=");
        builder.append(getParams());
        builder.append("}");
        return builder.toString();
    }
}
