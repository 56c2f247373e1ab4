/*
 * Turns a chosen UserLocation into a ChooseLocationEvent set on the home view model's
 * filterNavigationEvents, carrying the location unchanged.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public final class LocationChangedLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public LocationChangedLambda(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UserLocation userLocation = (UserLocation) obj;
        // A null location throws here, before filterNavigationEvents is touched, so no event is
        // set for it.
        Intrinsics.checkNotNullParameter(userLocation, "it");
        this.viewModel.filterNavigationEvents.setValue(new HomeEvent.ChooseLocationEvent(userLocation));
        return Unit.INSTANCE;
    }
}
