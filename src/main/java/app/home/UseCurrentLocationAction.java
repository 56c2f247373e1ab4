/*
 * One-argument lambda that ignores its argument and refetches nearby activities for the current
 * location. It takes the location from userLocationLiveData, falls back to
 * locationRepository.getLastLocation() when the live data holds nothing, and calls
 * fetchActivitiesNearby with that location's response.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class UseCurrentLocationAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public UseCurrentLocationAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override public Object invoke(final Object it) {
        final HomeViewModel homeViewModel = this.fragment.getViewModel();
        UserLocation userLocation2 = homeViewModel.userLocationLiveData.getValue();
        if (userLocation2 == null) {
            userLocation2 = homeViewModel.locationRepository.getLastLocation();
        }
        // If both sources give no location, or the location has no response, the action does
        // nothing.
        if (userLocation2 != null) {
            LocationResponse locationResponse = userLocation2.locationResponse;
            if (locationResponse != null) {
                homeViewModel.fetchActivitiesNearby(locationResponse, true);
            }
        }
        return Unit.INSTANCE;
    }
}
