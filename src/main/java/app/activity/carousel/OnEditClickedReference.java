/*
 * Callable reference to the view model's onEditClicked that turns the carousel's params into an
 * edit request. It checks both the activity kind and the runtime type of the stored model, and
 * sets EditEvent or EditPlace on navigationState only when the two agree; otherwise it sets
 * nothing.
 */
package app.activity.carousel;

import app.createactivity.CreateActivityOutcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class OnEditClickedReference extends FunctionReferenceImpl implements Function0 {
    public OnEditClickedReference(Object obj) {
        super(0, obj, FullScreenCarouselViewModel.class, "onEditClicked", "onEditClicked()V", 0);
    }

    @Override
    public Object invoke() {
        FullScreenCarouselViewModel fullScreenCarouselViewModel = (FullScreenCarouselViewModel) this.receiver;
        FullScreenCarouselParams fullScreenCarouselParams = fullScreenCarouselViewModel.params;
        EditPlaceUiModel editPlaceUiModel = null;
        // params must be set before this runs; when it is null the call throws
        // UninitializedPropertyAccessException naming "params".
        if (fullScreenCarouselParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        if (fullScreenCarouselParams.activityKind == ActivityKind.EVENT) {
            CreateActivityOutcome createActivityOutcome = fullScreenCarouselParams.activityUiModel;
            EditEventUiModel editEventUiModel;
            // An EVENT whose model is not an EditEventUiModel is skipped without any error.
            if (createActivityOutcome instanceof EditEventUiModel) {
                editEventUiModel = (EditEventUiModel) createActivityOutcome;
            } else {
                editEventUiModel = null;
            }
            if (editEventUiModel != null) {
                fullScreenCarouselViewModel.navigationState.setValue(new FullScreenCarouselEvent.EditEvent(editEventUiModel));
            }
        }
        // params is read and checked again for the PLACE case, so the event branch above does not
        // stop this one from running.
        FullScreenCarouselParams fullScreenCarouselParams2 = fullScreenCarouselViewModel.params;
        if (fullScreenCarouselParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        if (fullScreenCarouselParams2.activityKind == ActivityKind.PLACE) {
            CreateActivityOutcome createActivityOutcome2 = fullScreenCarouselParams2.activityUiModel;
            // editPlaceUiModel starts as null, so a model of another type leaves it null and
            // nothing is set on navigationState.
            if (createActivityOutcome2 instanceof EditPlaceUiModel) {
                editPlaceUiModel = (EditPlaceUiModel) createActivityOutcome2;
            }
            if (editPlaceUiModel != null) {
                fullScreenCarouselViewModel.navigationState.setValue(new FullScreenCarouselEvent.EditPlace(editPlaceUiModel));
            }
        }
        return Unit.INSTANCE;
    }
}
