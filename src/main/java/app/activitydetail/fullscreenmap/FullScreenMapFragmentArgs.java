/*
 * Parses and holds the three required navigation arguments for the full-screen map screen: a
 * detail id string, an ActivityKind and a LocationResponse. fromBundle validates each key in turn
 * and copies each value into a map. The getters cast the values back out of that map, and equals,
 * hashCode and toString are built on those getters. A missing or null argument makes fromBundle
 * throw, so it never returns a partly filled instance.
 */
package app.activitydetail.fullscreenmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public class FullScreenMapFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name. Only fromBundle fills it, so an instance made with the
     * plain constructor returns null from every getter.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static FullScreenMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FullScreenMapFragmentArgs args = new FullScreenMapFragmentArgs();
        // Setting the class loader lets bundle.get rebuild the app's own Parcelable or
        // Serializable classes when it reads the kind and location values.
        bundle.setClassLoader(FullScreenMapFragmentArgs.class.getClassLoader());
        // Arguments are checked in the order id, kind, location, so the first missing or null one
        // decides which exception is thrown.
        if (!bundle.containsKey("activity_detail_id")) {
            throw new IllegalArgumentException("Required argument \"activity_detail_id\" is missing and does not have an android:defaultValue");
        }
        String activityDetailId = bundle.getString("activity_detail_id");
        // A key that is present with a null value passes the containsKey check but is rejected
        // here. The same two-step check repeats for each argument.
        if (activityDetailId == null) {
            throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("activity_detail_id", activityDetailId);
        if (!bundle.containsKey("activity_detail_kind")) {
            throw new IllegalArgumentException("Required argument \"activity_detail_kind\" is missing and does not have an android:defaultValue");
        }
        // This is a class-level check on ActivityKind itself, independent of the value passed.
        // Enums pass because every enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(ActivityKind.class)
                && !Serializable.class.isAssignableFrom(ActivityKind.class)) {
            throw new UnsupportedOperationException(ActivityKind.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the bundle holds a value of another type under
        // this key.
        ActivityKind activityDetailKind = (ActivityKind) bundle.get("activity_detail_kind");
        if (activityDetailKind == null) {
            throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("activity_detail_kind", activityDetailKind);
        if (!bundle.containsKey("location_response")) {
            throw new IllegalArgumentException("Required argument \"location_response\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(LocationResponse.class)
                && !Serializable.class.isAssignableFrom(LocationResponse.class)) {
            throw new UnsupportedOperationException(LocationResponse.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // This uses the same presence, storability and non-null sequence as the kind argument
        // above.
        LocationResponse locationResponse = (LocationResponse) bundle.get("location_response");
        if (locationResponse == null) {
            throw new IllegalArgumentException("Argument \"location_response\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("location_response", locationResponse);
        return args;
    }

    @NonNull
    public String getActivityDetailId() {
        return (String) arguments.get("activity_detail_id");
    }

    @NonNull
    public ActivityKind getActivityDetailKind() {
        return (ActivityKind) arguments.get("activity_detail_kind");
    }

    @NonNull
    public LocationResponse getLocationResponse() {
        return (LocationResponse) arguments.get("location_response");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FullScreenMapFragmentArgs that = (FullScreenMapFragmentArgs) o;
        // For each key, both instances must first agree on whether it is present and then on its
        // value. Two null values count as equal.
        if (arguments.containsKey("activity_detail_id") != that.arguments.containsKey("activity_detail_id")) {
            return false;
        }
        if (getActivityDetailId() != null ? !getActivityDetailId().equals(that.getActivityDetailId())
                : that.getActivityDetailId() != null) {
            return false;
        }
        if (arguments.containsKey("activity_detail_kind") != that.arguments.containsKey("activity_detail_kind")) {
            return false;
        }
        if (getActivityDetailKind() != null ? !getActivityDetailKind().equals(that.getActivityDetailKind())
                : that.getActivityDetailKind() != null) {
            return false;
        }
        if (arguments.containsKey("location_response") != that.arguments.containsKey("location_response")) {
            return false;
        }
        if (getLocationResponse() != null ? !getLocationResponse().equals(that.getLocationResponse())
                : that.getLocationResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is a fold with multiplier 31 starting from 1, counting null as 0. For hashes a, b,
        // c the result is 29791 + 961a + 31b + c, wrapping on int overflow. For example, a=1, b=2,
        // c=3 gives 29791+961+62+3 = 30817.
        result = 31 * result + (getActivityDetailId() != null ? getActivityDetailId().hashCode() : 0);
        result = 31 * result + (getActivityDetailKind() != null ? getActivityDetailKind().hashCode() : 0);
        result = 31 * result + (getLocationResponse() != null ? getLocationResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FullScreenMapFragmentArgs{activityDetailId=" + getActivityDetailId()
                + ", activityDetailKind=" + getActivityDetailKind()
                + ", locationResponse=" + getLocationResponse() + "}";
    }
}
