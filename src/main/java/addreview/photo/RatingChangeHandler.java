/*
 * Bound reference to the view model's onRatingChanged: the integer star count it receives is
 * widened to a float and written to ratingData, so 4 becomes 4.0f.
 */
package addreview.photo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RatingChangeHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object id) {
        int rating = ((Number) id).intValue();
        ((AddReviewViewModel) receiver).ratingData.setValue((float) rating);
        return kotlin.Unit.INSTANCE;
    }

    public RatingChangeHandler(Object viewModel) {
        super(1, viewModel, AddReviewViewModel.class, "onRatingChanged", "onRatingChanged(I)V", 0);
    }
}
