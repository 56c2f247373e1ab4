/*
 * Event handler that receives a UserLocation and navigates to the choose-home-location
 * destination. It passes that location together with GO_BACK as the on-finish option.
 */
package app.home.navigation;

import app.locationsearch.NavigateToChooseHomeLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class NavigateToChooseHomeLocationHandler extends Lambda<Unit> implements Function1<UserLocation, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(UserLocation it) {
        // GO_BACK is the option that tells the destination how to finish. The third constructor
        // argument is passed as null.
        NavigateToChooseHomeLocation directions = new NavigateToChooseHomeLocation(it, HomeLocationOnFinishNavOptions.GO_BACK, null);
        Intrinsics.checkNotNullExpressionValue(directions, "navigateToChooseHomeLoca\u2026FinishNavOptions.GO_BACK)");
        // The location received is forwarded as is. Navigation goes through the fragment's
        // navigateSafely.
        this.fragment.navigateSafely(directions);
        return Unit.INSTANCE;
    }

    public NavigateToChooseHomeLocationHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
