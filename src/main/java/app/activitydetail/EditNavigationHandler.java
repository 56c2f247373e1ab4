/*
 * Reacts to an EditActivityState by opening the matching edit screen or showing an error. For an
 * event edit or a place edit, it first attaches the matching create view model to the host, then
 * builds navigation arguments and navigates through the fragment's navigateSafely. An error state
 * shows its message in a snackbar, and any other state does nothing.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import app.createactivity.state.EditActivityState;
import app.dialog.UiExtensionsKt;
import app.createactivity.event.CreateEventViewModel;
import app.createplace.ui.CreatePlaceViewModel;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditNavigationHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public EditNavigationHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        EditActivityState editActivityState = (EditActivityState) obj;
        if (editActivityState instanceof EditActivityState.OpenEditEventScreen) {
            // The create-event view model is attached to the host before navigating, and the place
            // branch follows the same order.
            this.fragment.attachViewModelToHost(CreateEventViewModel.class);
            ActivityDetailFragment activityDetailFragment = this.fragment;
            ActivityVisibility activityVisibility = ((EditActivityState.OpenEditEventScreen) editActivityState).visibility;
            EditEventUiModel editEventUiModel = ((EditActivityState.OpenEditEventScreen) editActivityState).uiModel;
            // Visibility goes into the constructor with null as its second argument, and the UI
            // model is then added to the argument map under edit_event_ui_model. The destination
            // has to read it with that exact key.
            NavigateToEditEventArgs navigateToEditEventArgs2 = new NavigateToEditEventArgs(activityVisibility, null);
            navigateToEditEventArgs2.arguments.put("edit_event_ui_model", editEventUiModel);
            Intrinsics.checkNotNullExpressionValue(navigateToEditEventArgs2, "navigateToEditEvent(stat\u2026                        }");
            activityDetailFragment.navigateSafely(navigateToEditEventArgs2);
        } else if (editActivityState instanceof EditActivityState.OpenEditPlaceScreen) {
            this.fragment.attachViewModelToHost(CreatePlaceViewModel.class);
            ActivityDetailFragment activityDetailFragment2 = this.fragment;
            // The place edit carries only its UI model, stored under edit_place_ui_model, and
            // passes null to the constructor.
            NavigateToEditPlaceArgs navigateToEditPlaceArgs = new NavigateToEditPlaceArgs(null);
            navigateToEditPlaceArgs.arguments.put("edit_place_ui_model", ((EditActivityState.OpenEditPlaceScreen) editActivityState).uiModel);
            Intrinsics.checkNotNullExpressionValue(navigateToEditPlaceArgs, "navigateToEditPlace().ap\u2026del\n                    }");
            activityDetailFragment2.navigateSafely(navigateToEditPlaceArgs);
        } else if (editActivityState instanceof EditActivityState.ErrorState) {
            // Errors only show the state's message; they attach no view model and do not navigate.
            UiExtensionsKt.showSnackbarMessage(this.fragment, ((EditActivityState.ErrorState) editActivityState).message, null, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
