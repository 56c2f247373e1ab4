/*
 * Reacts to a UserLocation by asking the home view model to show a create-activity guidance
 * dialog. The location itself is only null-checked. What gets set depends on the ActivityKind and
 * ActivityVisibility captured at construction.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class GuidanceDialogLambda extends Lambda implements Function1 {
    public final ActivityKind kind;
    public final HomeViewModel viewModel;
    public final ActivityVisibility visibility;

    public GuidanceDialogLambda(ActivityKind activityKind, HomeViewModel homeViewModel, ActivityVisibility activityVisibility) {
        super(1);
        this.kind = activityKind;
        this.viewModel = homeViewModel;
        this.visibility = activityVisibility;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast and null check run on every call, so a null or non-UserLocation argument throws
        // before any event is set.
        Intrinsics.checkNotNullParameter((UserLocation) obj, "it");
        // EVENT and PLACE each get their own description string, and any other kind sets no event;
        // both checks cannot match, since kind holds one value.
        if (this.kind == ActivityKind.EVENT) {
            HomeViewModel homeViewModel = this.viewModel;
            homeViewModel.filterNavigationEvents.setValue(new HomeEvent.CreateActivityEvent(homeViewModel.resourceRepository.getString(uk.os.getoutside.R.string.create_event_guidance_dialog_description), this.kind, this.visibility));
        }
        if (this.kind == ActivityKind.PLACE) {
            HomeViewModel homeViewModel2 = this.viewModel;
            homeViewModel2.filterNavigationEvents.setValue(new HomeEvent.CreateActivityEvent(homeViewModel2.resourceRepository.getString(uk.os.getoutside.R.string.create_place_guidance_dialog_description), this.kind, this.visibility));
        }
        return Unit.INSTANCE;
    }
}
