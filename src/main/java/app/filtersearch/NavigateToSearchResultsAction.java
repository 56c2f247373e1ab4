/*
 * Navigation action carrying a search filter and a user location to the search results
 * destination. The constructor rejects nulls and stores both values in a string-keyed map;
 * getArguments turns that map into a Bundle, choosing parcel or serializable storage by the
 * declared class, while equals, hashCode and toString are built from the same two entries plus the
 * action id.
 */
package app.filtersearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

public class NavigateToSearchResultsAction implements NavDirections {
    /**
     * Keyed by the argument names activity_filter and user_location_address; the getters read
     * values back with unchecked casts.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToSearchResultsAction(ActivityFilter activityFilter, UserLocation userLocationAddress, NavigationMarker navigationMarker) {
        // Both checks run before anything is stored, so a constructed action holds both keys with
        // non-null values.
        if (activityFilter == null) {
            throw new IllegalArgumentException("Argument \"activity_filter\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("activity_filter", activityFilter);
        if (userLocationAddress == null) {
            throw new IllegalArgumentException("Argument \"user_location_address\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("user_location_address", userLocationAddress);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("activity_filter")) {
            ActivityFilter activity_filter = (ActivityFilter) this.arguments.get("activity_filter");
            // The test is on ActivityFilter's class, not on the value, so the same branch is taken
            // for every instance; a null value would also go to putParcelable.
            if (Parcelable.class.isAssignableFrom(ActivityFilter.class) || activity_filter == null) {
                bundle.putParcelable("activity_filter", (Parcelable) Parcelable.class.cast(activity_filter));
            } else if (Serializable.class.isAssignableFrom(ActivityFilter.class)) {
                bundle.putSerializable("activity_filter", (Serializable) Serializable.class.cast(activity_filter));
            } else {
                // Reached only when ActivityFilter is neither Parcelable nor Serializable, in
                // which case every getArguments call throws.
                throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityFilter.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("user_location_address")) {
            UserLocation userLocation = (UserLocation) this.arguments.get("user_location_address");
            // Same rule as for the filter, applied to UserLocation's class.
            if (Parcelable.class.isAssignableFrom(UserLocation.class) || userLocation == null) {
                bundle.putParcelable("user_location_address", (Parcelable) Parcelable.class.cast(userLocation));
            } else if (Serializable.class.isAssignableFrom(UserLocation.class)) {
                bundle.putSerializable("user_location_address", (Serializable) Serializable.class.cast(userLocation));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(UserLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Identifies the navigation action this object triggers; the same id is mixed into
        // hashCode and printed by toString.
        return R.id.navigate_to_search_results;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals this one even with identical
        // arguments.
        if (obj == null || NavigateToSearchResultsAction.class != obj.getClass()) {
            return false;
        }
        NavigateToSearchResultsAction navigateToSearchResultsAction = (NavigateToSearchResultsAction) obj;
        // Presence of each key is compared before its value, and two null values count as equal.
        if (this.arguments.containsKey("activity_filter") != navigateToSearchResultsAction.arguments.containsKey("activity_filter")) {
            return false;
        }
        if (getActivityFilter() != null) {
            if (!getActivityFilter().equals(navigateToSearchResultsAction.getActivityFilter())) {
                return false;
            }
        } else if (navigateToSearchResultsAction.getActivityFilter() != null) {
            return false;
        }
        if (this.arguments.containsKey("user_location_address") != navigateToSearchResultsAction.arguments.containsKey("user_location_address")) {
            return false;
        }
        if (getUserLocationAddress() != null) {
            if (!getUserLocationAddress().equals(navigateToSearchResultsAction.getUserLocationAddress())) {
                return false;
            }
        } else if (navigateToSearchResultsAction.getUserLocationAddress() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Feeds combineHash the filter hash (0 for null) plus 31, multiplied by 31, then the
        // location hash (0 for null), the constant 31 and the action id; equal actions give equal
        // inputs.
        return StringUtils.combineHash(((getActivityFilter() != null ? getActivityFilter().hashCode() : 0) + 31) * 31, getUserLocationAddress() != null ? getUserLocationAddress().hashCode() : 0, 31, R.id.navigate_to_search_results);
    }

    @Override
    public String toString() {
        // Produces text starting with NavigateToSearchResults(actionId= and the action id,
        // followed by the filter and location inside braces.
        return StringUtils.buildStringWithInt("NavigateToSearchResults(actionId=", R.id.navigate_to_search_results, "){activityFilter=").append(getActivityFilter()).append(", userLocationAddress=").append(getUserLocationAddress()).append("}").toString();
    }
}
