/*
 * Carries out the carousel's navigation events. A report request opens the report-content screen
 * with the photo's ReportingSourceModel. Edit requests open the event or place editor with their
 * UI model put into the action's arguments. Event types other than these three are ignored, and
 * the call still returns Unit.
 */
package app.activity.carousel;

import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.base.BaseFragment2;
import app.createactivity.event.CreateEventViewModel;
import app.reportcontent.ReportContentViewModel;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

public final class NavigationEventHandler extends Lambda implements Function1 {
    public final FullScreenCarouselFragment fragment;

    public NavigationEventHandler(FullScreenCarouselFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object event) {
        FullScreenCarouselEvent state = (FullScreenCarouselEvent) event;
        BaseFragment2 fragment;
        NavDirections directions;
        String expression;
        if (state instanceof FullScreenCarouselEvent.ReportReviewScreen) {
            // clearViewModel runs before navigateSafely here and in the EditEvent branch; the
            // EditPlace branch clears nothing.
            this.fragment.clearViewModel(ReportContentViewModel.class);
            fragment = this.fragment;
            ReportingSourceModel contentTypeModel = ((FullScreenCarouselEvent.ReportReviewScreen) state).reportingSourceModel;
            directions = new NavigateToReportContentAction(contentTypeModel, null);
            // This string is only the message for the null check below.
            expression = "navigateToReportContent(\u2026                        )";
            Intrinsics.checkNotNullExpressionValue(directions, expression);
            fragment.navigateSafely(directions);
        } else if (state instanceof FullScreenCarouselEvent.EditEvent) {
            this.fragment.clearViewModel(CreateEventViewModel.class);
            BaseFragment2 eventFragment = this.fragment;
            FullScreenCarouselEvent.EditEvent editEvent = (FullScreenCarouselEvent.EditEvent) state;
            // Visibility goes to the action's constructor, while the full EditEventUiModel goes
            // into arguments under "edit_event_ui_model", the key the receiving screen has to
            // read.
            ActivityVisibility visibility = editEvent.editEventUiModel.visibility;
            NavigateToEditEventAction action = new NavigateToEditEventAction(visibility, null);
            EditEventUiModel editEventUiModel = editEvent.editEventUiModel;
            action.arguments.put("edit_event_ui_model", editEventUiModel);
            Intrinsics.checkNotNullExpressionValue(action, "navigateToEditEvent(\n   \u2026                        }");
            eventFragment.navigateSafely(action);
        } else if (state instanceof FullScreenCarouselEvent.EditPlace) {
            fragment = this.fragment;
            // No constructor value is needed here; the EditPlaceUiModel travels only in arguments
            // under "edit_place_ui_model".
            NavigateToEditPlaceAction action = new NavigateToEditPlaceAction(null);
            directions = action;
            EditPlaceUiModel editPlaceUiModel = ((FullScreenCarouselEvent.EditPlace) state).editPlaceUiModel;
            action.arguments.put("edit_place_ui_model", editPlaceUiModel);
            expression = "navigateToEditPlace().ap\u2026                        }";
            Intrinsics.checkNotNullExpressionValue(directions, expression);
            fragment.navigateSafely(directions);
        }

        return Unit.INSTANCE;
    }
}
