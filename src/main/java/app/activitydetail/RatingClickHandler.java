/*
 * A function reference bound to a RatingAndReviewViewModel that turns an integer rating into an
 * add-review event. It reads the current rating summary and posts AddReviewParams on
 * addReviewParams. The event carries the rating as a float, the view model's id, kind and name,
 * and the user's existing review when the summary has one.
 */
package app.activitydetail;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.review.model.RatingAndReviewSummaryModel;
import app.ui.base.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class RatingClickHandler extends FunctionReferenceImpl implements Function1 {
    public RatingClickHandler(Object obj) {
        super(1, obj, RatingAndReviewViewModel.class, "onRatingClicked", "onRatingClicked(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int rating = ((Number) obj).intValue();
        RatingAndReviewViewModel ratingAndReviewViewModel = (RatingAndReviewViewModel) this.receiver;
        // A null summary means null is passed for the user's review.
        RatingAndReviewSummaryModel d = ratingAndReviewViewModel.ratingData.getValue();
        SingleLiveEvent<AddReviewParams> singleLiveEvent = ratingAndReviewViewModel.addReviewParams;
        // Example: a rating of 4 becomes 4.0f.
        float f = (float) rating;
        String str = ratingAndReviewViewModel.id;
        // id, kind and name are checked in that order. The first null one throws an
        // uninitialized-property exception and no event is posted.
        if (str != null) {
            ActivityKind activityKind = ratingAndReviewViewModel.kind;
            if (activityKind != null) {
                String str2 = ratingAndReviewViewModel.name;
                if (str2 != null) {
                    singleLiveEvent.setValue(new AddReviewParams(f, str, activityKind, str2, d == null ? null : d.userReview));
                    return Unit.INSTANCE;
                }
                // Each throw null is unreachable because the call above it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("kind");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }
}
