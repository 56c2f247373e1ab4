/*
 * Starts editing an existing review. invoke, bound to a ReviewsViewModel, logs the EDIT_REVIEW
 * selection event. It then builds AddReviewParams from the review's rating, the view model's id,
 * kind and name, and the review itself, and posts the result to addReviewParams. The view model's
 * id, kind and name must be set before any edit tap, or the call throws.
 */
package app.activity.detail.reviews;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

import app.analytics.SelectionEvent;
import app.review.adapter.Review;
import app.ui.base.SingleLiveEvent;

public final class ReviewEditClickHandler extends FunctionReferenceImpl implements Function1 {
    public ReviewEditClickHandler(Object receiver) {
        super(1, receiver, ReviewsViewModel.class, "onReviewEditClick", "onReviewEditClick(Luk/co/norralio/getoutside/features/activityDetail/reviews/recent/Review;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Review review = (Review) o;
        Intrinsics.checkNotNullParameter(review, "p0");
        ReviewsViewModel reviewsViewModel = (ReviewsViewModel) this.receiver;
        Objects.requireNonNull(reviewsViewModel);
        Intrinsics.checkNotNullParameter(review, "review");
        // The event is tracked before the id, kind and name checks, so it is logged even when one
        // of those checks then throws.
        reviewsViewModel.ratingAndReviewAnalytics.analytics.trackEvent(SelectionEvent.EDIT_REVIEW);
        float rating = review.rating;
        SingleLiveEvent<AddReviewParams> addReviewParams = reviewsViewModel.addReviewParams;
        String id = reviewsViewModel.id;
        // An unset id, kind or name throws UninitializedPropertyAccessException naming that field,
        // and nothing is posted to addReviewParams.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        ActivityKind kind = reviewsViewModel.kind;
        if (kind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kind");
            throw null;
        }
        String name = reviewsViewModel.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        addReviewParams.setValue(new AddReviewParams(rating, id, kind, name, review));
        return Unit.INSTANCE;
    }
}
