/*
 * A no-argument callback bound to the privacy sheet fragment and one guidance event. When invoked,
 * it reads the event's activity kind and may post a follow-up event to the fragment's view model.
 */
package app.createactivity.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class ActivityKindLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CreateActivityPrivacyBottomSheetFragment fragment;
    public final CreateActivityEvent event;

    public ActivityKindLambda(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment, CreateActivityEvent createActivityEvent) {
        super(0);
        this.fragment = createActivityPrivacyBottomSheetFragment;
        this.event = createActivityEvent;
    }

    @Override
    public Unit invoke() {
        PrivacyViewModel viewModel = this.fragment.getViewModel();
        // The stored event must be a ShowGuidance; any other event type makes this cast throw
        // ClassCastException.
        ActivityKind activityKind = ((CreateActivityEvent.ShowGuidance) this.event).activityKind;
        int ordinal = activityKind.ordinal();
        // Branching is on enum position: ordinal 1 posts Reset, ordinal 2 posts a PUBLIC
        // visibility choice, and any other kind posts nothing.
        if (ordinal == 1) {
            viewModel.events.setValue(CreateActivityEvent.Reset.INSTANCE);
        } else if (ordinal == 2) {
            viewModel.events.setValue(new CreateActivityEvent.VisibilitySelected(ActivityVisibility.PUBLIC));
        }
        return Unit.INSTANCE;
    }
}
