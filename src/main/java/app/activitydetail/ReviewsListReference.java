/*
 * Wraps ActivityDetailFragment.navigateToReviewsList as a Kotlin one-argument function object
 * bound to a fragment. When invoked with ReviewsListParams it removes the shared ReviewsViewModel
 * from that fragment, then navigates to the reviews list.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.activity.detail.reviews.ReviewsViewModel;
import app.ui.base.BaseFragment2;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListParams;

public final class ReviewsListReference extends FunctionReference implements Function1 {
    public ReviewsListReference(Object obj) {
        // The receiver is stored by the superclass and cast back to ActivityDetailFragment on each
        // call, so it must be of that type.
        super(1, obj, ActivityDetailFragment.class, "navigateToReviewsList", "navigateToReviewsList(Luk/co/norralio/getoutside/features/activityDetail/reviews/list/ReviewsListParams;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ReviewsListParams reviewsListParams = (ReviewsListParams) obj;
        // A null argument throws here, before anything is removed or navigated.
        Intrinsics.checkNotNullParameter(reviewsListParams, "p0");
        BaseFragment2 baseFragment2 = (ActivityDetailFragment) this.receiver;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        baseFragment2.removeSharedViewModel(ReviewsViewModel.class);
        ReviewsListDirections reviewsListNavDirections = new ReviewsListDirections(reviewsListParams, null);
        Intrinsics.checkNotNullExpressionValue(reviewsListNavDirections, "navigateToReviewsList(params)");
        baseFragment2.navigateSafely(reviewsListNavDirections);
        return Unit.INSTANCE;
    }
}
