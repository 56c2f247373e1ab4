/*
 * Wraps a selected UserLocation in a MapViewEvent and sets it on the home view model's
 * filterNavigationEvents.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public final class LocationSelectedLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public LocationSelectedLambda(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UserLocation userLocation = (UserLocation) obj;
        // Null is rejected before the event is built, so MapViewEvent never receives a null
        // location.
        Intrinsics.checkNotNullParameter(userLocation, "it");
        this.viewModel.filterNavigationEvents.setValue(new HomeEvent.MapViewEvent(userLocation));
        return Unit.INSTANCE;
    }
}
