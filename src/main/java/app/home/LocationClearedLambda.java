/*
 * Answers a UserLocation callback by setting the home view model's filterNavigationEvents to the
 * shared PrivacyEvent instance.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public final class LocationClearedLambda extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public LocationClearedLambda(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The location is only null-checked and otherwise ignored, so every call sets the same
        // PrivacyEvent singleton.
        Intrinsics.checkNotNullParameter((UserLocation) obj, "it");
        this.viewModel.filterNavigationEvents.setValue(HomeEvent.PrivacyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
