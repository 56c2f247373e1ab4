/*
 * A one-argument Kotlin function reference bound to a ReviewsViewModel, used as the tap handler
 * for a review. invoke null-checks the Review and sets it as the value of the view model's
 * reviewDetail, so observers of reviewDetail receive the tapped review.
 */
package app.activity.detail.reviews;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.review.adapter.Review;

public final class ReviewDetailClickHandler extends FunctionReferenceImpl implements Function1 {
    public ReviewDetailClickHandler(Object receiver) {
        super(1, receiver, ReviewsViewModel.class, "onReviewDetailClick", "onReviewDetailClick(Luk/co/norralio/getoutside/features/activityDetail/reviews/recent/Review;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Because of the cast, an argument that is not a Review fails with ClassCastException
        // before any state changes.
        Review review = (Review) o;
        Intrinsics.checkNotNullParameter(review, "p0");
        ReviewsViewModel reviewsViewModel = (ReviewsViewModel) this.receiver;
        Objects.requireNonNull(reviewsViewModel);
        Intrinsics.checkNotNullParameter(review, "review");
        reviewsViewModel.reviewDetail.setValue(review);
        return Unit.INSTANCE;
    }
}
