/*
 * Starts a nearby-activities fetch on the home view model from the LocationResponse held inside a
 * UserLocation, always passing true as the second argument.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public final class LocationResponseLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public LocationResponseLambda(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UserLocation userLocation = (UserLocation) obj;
        Intrinsics.checkNotNullParameter(userLocation, "it");
        HomeViewModel homeViewModel = this.viewModel;
        LocationResponse locationResponse = userLocation.locationResponse;
        // A UserLocation whose locationResponse is null throws here, so fetchActivitiesNearby is
        // reached only with a non-null response.
        Intrinsics.checkNotNull(locationResponse);
        homeViewModel.fetchActivitiesNearby(locationResponse, true);
        return Unit.INSTANCE;
    }
}
