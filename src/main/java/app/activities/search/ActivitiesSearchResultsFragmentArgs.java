/*
 * Parses and holds the two required navigation arguments of the activities search results screen:
 * an ActivityFilter and a UserLocation. fromBundle is the only code that fills the shared
 * arguments map. It checks each key in turn, activity_filter first, and throws rather than return
 * a partly filled object, so every instance it returns has both keys with non-null values. The
 * typed getters, equals, hashCode and toString all read back from that same map.
 */
package app.activities.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public class ActivitiesSearchResultsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the same strings as the Bundle keys; the getters cast values back to their
     * types without checking them.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ActivitiesSearchResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ActivitiesSearchResultsFragmentArgs activitiesSearchResultsFragmentArgs = new ActivitiesSearchResultsFragmentArgs();
        // Setting the class loader before any get() lets the Bundle unmarshal the app's own
        // Parcelable classes; without it, reading the parcelled filter or location can fail with a
        // class-not-found error.
        bundle.setClassLoader(ActivitiesSearchResultsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activity_filter")) {
            // This guard tests the declared class, not the stored value, and throws
            // UnsupportedOperationException before any cast is tried when ActivityFilter is
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ActivityFilter.class) && !Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(ActivityFilter.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            ActivityFilter activityFilter = (ActivityFilter) bundle.get("activity_filter");
            if (activityFilter != null) {
                activitiesSearchResultsFragmentArgs.arguments.put("activity_filter", activityFilter);
                // The order of checks decides the error: with both keys missing, the
                // activity_filter message is thrown first. With only the location missing, the
                // filter is already in the map, but the throw discards the half-filled object.
                if (!bundle.containsKey("user_location_address")) {
                    throw new IllegalArgumentException("Required argument \"user_location_address\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(UserLocation.class) || Serializable.class.isAssignableFrom(UserLocation.class)) {
                    UserLocation userLocation2 = (UserLocation) bundle.get("user_location_address");
                    if (userLocation2 != null) {
                        activitiesSearchResultsFragmentArgs.arguments.put("user_location_address", userLocation2);
                        return activitiesSearchResultsFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"user_location_address\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(new StringBuilder().append(UserLocation.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
            } else {
                throw new IllegalArgumentException("Argument \"activity_filter\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activity_filter\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public ActivityFilter getActivityFilter() {
        return (ActivityFilter) this.arguments.get("activity_filter");
    }

    @NonNull
    public UserLocation getUserLocationAddress() {
        return (UserLocation) this.arguments.get("user_location_address");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActivitiesSearchResultsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ActivitiesSearchResultsFragmentArgs activitiesSearchResultsFragmentArgs = (ActivitiesSearchResultsFragmentArgs) obj;
        // Each field is compared first by key presence and then by value, so an instance lacking a
        // key never equals one whose key holds null.
        if (this.arguments.containsKey("activity_filter") != activitiesSearchResultsFragmentArgs.arguments.containsKey("activity_filter")) {
            return false;
        }
        if (getActivityFilter() == null ? activitiesSearchResultsFragmentArgs.getActivityFilter() != null : !getActivityFilter().equals(activitiesSearchResultsFragmentArgs.getActivityFilter())) {
            return false;
        }
        if (this.arguments.containsKey("user_location_address") != activitiesSearchResultsFragmentArgs.arguments.containsKey("user_location_address")) {
            return false;
        }
        if (getUserLocationAddress() == null ? activitiesSearchResultsFragmentArgs.getUserLocationAddress() == null : getUserLocationAddress().equals(activitiesSearchResultsFragmentArgs.getUserLocationAddress())) {
            return true;
        }
        return false;
    }

    /**
     * Starts from 31 and folds in the filter hash, then the location hash, with a null value
     * counting as 0; for example, filter hash 2 and location hash 5 give (2 + 31) * 31 + 5 = 1028.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getActivityFilter() != null) {
            i = getActivityFilter().hashCode();
        } else {
            i = 0;
        }
        int i3 = (i + 31) * 31;
        if (getUserLocationAddress() != null) {
            i2 = getUserLocationAddress().hashCode();
        }
        return i3 + i2;
    }

    /**
     * Produces "ActivitiesSearchResultsFragmentArgs{activityFilter=..., userLocationAddress=...}",
     * with each value's own toString, or "null" when a value is absent.
     */
    public String toString() {
        StringBuilder newBuilderWith = new StringBuilder().append("ActivitiesSearchResultsFragmentArgs{activityFilter=");
        newBuilderWith.append(getActivityFilter());
        newBuilderWith.append(", userLocationAddress=");
        newBuilderWith.append(getUserLocationAddress());
        newBuilderWith.append("}");
        return newBuilderWith.toString();
    }
}
