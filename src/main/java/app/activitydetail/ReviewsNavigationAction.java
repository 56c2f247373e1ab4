/*
 * Records a SEE_ALL selection in the rating and review section. It then posts ReviewsListParams on
 * the fragment's rating view model, built from the view model's id, kind and name and the user's
 * own review id when one exists. The fragment's ratingAndReviewViewModel and the view model's id,
 * kind and name must all be set. Otherwise an uninitialized-property exception is thrown, but only
 * after the tracking call.
 */
package app.activitydetail;

import kotlin.jvm.functions.Function0;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.review.adapter.Review;
import app.analytics.SelectionEvent;
import app.review.model.RatingAndReviewSummaryModel;
import app.ui.base.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListParams;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class ReviewsNavigationAction extends Lambda implements Function0 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke() {
        // Tracking runs first, so the selection is logged even if a later check throws.
        this.fragment.getFirebaseTracker().trackSelectionInSection(SelectionEvent.SEE_ALL, R.string.rating_and_review_analytics);
        RatingAndReviewViewModel ratingAndReviewViewModel = this.fragment.ratingAndReviewViewModel;
        if (ratingAndReviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingAndReviewViewModel");
            throw null;
        }
        RatingAndReviewSummaryModel d = ratingAndReviewViewModel.ratingData.getValue();
        Long l = null;
        // l stays null when there is no summary or no user review. Otherwise it holds the boxed
        // reviewId of that review.
        Review review = d == null ? null : d.userReview;
        if (review != null) {
            l = Long.valueOf(review.reviewId);
        }
        SingleLiveEvent<ReviewsListParams> reviewsListParams = ratingAndReviewViewModel.reviewsListParams;
        String id = ratingAndReviewViewModel.id;
        // id, kind and name are checked in that order, and the first null one throws before
        // anything is posted.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        ActivityKind kind = ratingAndReviewViewModel.kind;
        if (kind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kind");
            throw null;
        }
        String name = ratingAndReviewViewModel.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        // All four values go into one ReviewsListParams, posted as a single event.
        reviewsListParams.setValue(new ReviewsListParams(id, kind, name, l));
        return Unit.INSTANCE;
    }

    public ReviewsNavigationAction(ActivityDetailFragment activityDetailFragment) {
        super(0);
        this.fragment = activityDetailFragment;
    }
}
