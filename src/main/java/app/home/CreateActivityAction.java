/*
 * Runs as a no-argument callback that turns a home create-activity event into navigation. It reads
 * the activity kind from the event. For PLACE or EVENT it calls HomeFragment.clearViewModelOf with
 * the matching view model class, then hands a directions object to the fragment's navigateSafely.
 * invoke casts the event field to HomeEvent.CreateActivityEvent on every read, so that field must
 * hold one. Any other kind leaves the screen unchanged, and Unit is still returned.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.createactivity.event.CreateEventViewModel;
import app.createplace.ui.CreatePlaceViewModel;
import app.ui.base.BaseFragment2;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class CreateActivityAction extends Lambda implements Function0 {
    public final HomeEvent event;
    public final HomeFragment fragment;

    public CreateActivityAction(HomeEvent homeEvent, HomeFragment homeFragment) {
        super(0);
        this.event = homeEvent;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        if (((HomeEvent.CreateActivityEvent) this.event).activityKind == ActivityKind.PLACE) {
            HomeFragment.clearViewModelOf(this.fragment, CreatePlaceViewModel.class);
            BaseFragment2 baseFragment2 = this.fragment;
            NavigateToCreatePlaceArgs navDirections = new NavigateToCreatePlaceArgs(null);
            Intrinsics.checkNotNullExpressionValue(navDirections, "navigateToCreatePlace()");
            baseFragment2.navigateSafely(navDirections);
        }
        if (((HomeEvent.CreateActivityEvent) this.event).activityKind == ActivityKind.EVENT) {
            HomeFragment.clearViewModelOf(this.fragment, CreateEventViewModel.class);
            BaseFragment2 baseFragment22 = this.fragment;
            // Only the EVENT path forwards a value taken from the event, its visibility. The place
            // directions are built with just a null argument.
            ActivityVisibility activityVisibility = ((HomeEvent.CreateActivityEvent) this.event).activityVisibility;
            NavigateToCreateEventArgs navDirections2 = new NavigateToCreateEventArgs(activityVisibility, null);
            Intrinsics.checkNotNullExpressionValue(navDirections2, "navigateToCreateEvent(de…ation.activityVisibility)");
            baseFragment22.navigateSafely(navDirections2);
        }
        return Unit.INSTANCE;
    }
}
