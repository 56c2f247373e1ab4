/*
 * Holds the navigation arguments for the add-review screen, which carry one required
 * AddReviewParams under the key "params". fromBundle checks that value and copies it from a Bundle
 * into the arguments map, getParams reads it back, and equals, hashCode and toString are all
 * derived from that single entry.
 */
package addreview.photo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;

public class AddReviewFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle puts only the "params" entry, and getParams is
     * its only reader.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddReviewFragmentArgs __result = new AddReviewFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any read, so the stored
        // AddReviewParams can be rebuilt with the app's classes.
        bundle.setClassLoader(AddReviewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        } else {
            // Checked before reading: the type must be Parcelable or Serializable to come out of a
            // bundle, otherwise the call fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(AddReviewParams.class) && !Serializable.class.isAssignableFrom(AddReviewParams.class)) {
                throw new UnsupportedOperationException(AddReviewParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                AddReviewParams params = (AddReviewParams)bundle.get("params");
                // A key that is present but holds null is rejected too, so any instance returned
                // here holds a non-null params.
                if (params == null) {
                    throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("params", params);
                    return __result;
                }
            }
        }
    }

    @NonNull
    public AddReviewParams getParams() {
        return (AddReviewParams)this.arguments.get("params");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            AddReviewFragmentArgs that = (AddReviewFragmentArgs)object;
            // Both sides must agree on whether the key is present before params are compared;
            // after that, a missing key and a stored null both read as null.
            if (this.arguments.containsKey("params") != that.arguments.containsKey("params")) {
                return false;
            } else {
                if (this.getParams() != null ? !this.getParams().equals(that.getParams()) : that.getParams() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in one term: a params hash of 5 gives 31 * 1 + 5 = 36, and null
        // params give 31.
        result = 31 * result + (this.getParams() != null ? this.getParams().hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder("AddReviewFragmentArgs{params=").append(this.getParams()).append("}").toString();
    }
}
