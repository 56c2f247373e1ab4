/*
 * Describes the navigation action from the home screen to activity search results, carrying a user
 * location and an activity filter. The constructor rejects null for either value and stores both
 * in a map keyed by argument name. getArguments() copies each value into a Bundle as Parcelable or
 * Serializable, choosing by testing the declared class at run time. equals, hashCode and toString
 * all read the map through the typed getters, and getActionId gives the graph action that the
 * arguments belong to.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class NavigateToActivitiesSearchResultsArgs implements NavDirections {
    /**
     * Keys are the same strings that are used as Bundle keys. The raw map holds values of mixed
     * types, so every getter casts on the way out.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both arguments are required. The location is checked and stored first, so a null location
     * throws before the filter is looked at.
     */
    public NavigateToActivitiesSearchResultsArgs(UserLocation userLocationAddress, ActivityFilter activityFilter, HomeFragmentDirections directions) {
        if (userLocationAddress == null) {
            throw new IllegalArgumentException("Argument \"user_location_address\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("user_location_address", userLocationAddress);
            if (activityFilter == null) {
                throw new IllegalArgumentException("Argument \"activity_filter\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("activity_filter", activityFilter);
            }
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (this.arguments.containsKey("user_location_address")) {
            UserLocation userLocation = (UserLocation) this.arguments.get("user_location_address");

            // The test is on the class, not on the instance, so a Parcelable UserLocation is
            // always stored as Parcelable. A null value also takes this branch, because casting
            // null succeeds and puts a null entry.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocation == null) {
                bundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocation));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                bundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocation));
            } else {
                // Reached only when the value is non-null and UserLocation is neither Parcelable
                // nor Serializable, so the failure shows up when the Bundle is built, not at
                // construction.
                throw new UnsupportedOperationException(StringUtils.appendClassName(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }

        if (this.arguments.containsKey("activity_filter")) {
            ActivityFilter activityFilter = (ActivityFilter) this.arguments.get("activity_filter");

            // Uses the same class-based choice as the location. A null filter is stored as a null
            // Parcelable entry.
            if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || activityFilter == null) {
                bundle.putParcelable("activity_filter", (Parcelable) Parcelable.class.cast(activityFilter));
            } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                bundle.putSerializable("activity_filter", (Serializable) Serializable.class.cast(activityFilter));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // This action id is also mixed into hashCode and printed by toString, so two directions
        // with the same values but different actions would differ.
        return R.id.navigate_to_activities_search_results;
    }

    @NonNull
    public ActivityFilter getActivityFilter() {
        return (ActivityFilter) this.arguments.get("activity_filter");
    }

    @NonNull
    public UserLocation getUserLocationAddress() {
        return (UserLocation) this.arguments.get("user_location_address");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && NavigateToActivitiesSearchResultsArgs.class == object.getClass()) {
            NavigateToActivitiesSearchResultsArgs searchResultsFragmentArgsNavType = (NavigateToActivitiesSearchResultsArgs) object;

            // Instances are equal only when each key is present in both or in neither and the
            // stored values are equal, with two nulls counting as equal.
            if (this.arguments.containsKey("user_location_address") != searchResultsFragmentArgsNavType.arguments.containsKey("user_location_address")) {
                return false;
            } else if (getUserLocationAddress() != null ? !getUserLocationAddress().equals(searchResultsFragmentArgsNavType.getUserLocationAddress()) : searchResultsFragmentArgsNavType.getUserLocationAddress() != null) {
                return false;
            } else if (this.arguments.containsKey("activity_filter") != searchResultsFragmentArgsNavType.arguments.containsKey("activity_filter")) {
                return false;
            } else if (getActivityFilter() != null ? !getActivityFilter().equals(searchResultsFragmentArgsNavType.getActivityFilter()) : searchResultsFragmentArgsNavType.getActivityFilter() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the location hash, using 0 for null, then multiplies by 31 and
        // passes that with the filter hash and the action id to combineHash.
        int result = 31 + (getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0);
        return StringUtils.combineHash(result * 31, getActivityFilter() != null ? getActivityFilter().hashCode() : 0, 31,
                R.id.navigate_to_activities_search_results);
    }

    @Override
    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToActivitiesSearchResults(actionId=", R.id.navigate_to_activities_search_results, "){userLocationAddress=")
                .append(getUserLocationAddress()).append(", activityFilter=").append(getActivityFilter()).append("}").toString();
    }
}
