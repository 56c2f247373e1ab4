/*
 * Callable reference to the view model's onDeletePhotoClicked; invoking it sets eventsState on the
 * receiver to DeleteState.Initial.
 */
package app.activity.carousel;

import app.activitydetail.DeleteState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnDeletePhotoClickedReference extends FunctionReferenceImpl implements Function0 {
    public OnDeletePhotoClickedReference(Object obj) {
        super(0, obj, FullScreenCarouselViewModel.class, "onDeletePhotoClicked", "onDeletePhotoClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((FullScreenCarouselViewModel) this.receiver).eventsState.setValue(DeleteState.Initial.INSTANCE);
        // Returns Unit because the callable has no result.
        return Unit.INSTANCE;
    }
}
