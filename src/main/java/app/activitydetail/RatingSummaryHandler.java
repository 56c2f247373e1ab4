/*
 * Observer for a rating and review summary that binds the summary into the rating view together
 * with its handlers. Rating clicks go to the fragment's rating view model and review navigation
 * goes to the fragment. Review report clicks go to the view model captured at construction, and
 * the fragment's tracker is passed along for event logging.
 */
package app.activitydetail;

import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.review.model.RatingAndReviewSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;

public final class RatingSummaryHandler extends Lambda<Unit> implements Function1<RatingAndReviewSummaryModel, Unit> {
    public final ActivityDetailFragment $fragment;
    public final RatingAndReviewView $ratingView;
    /**
     * Used only for the report click; the rating click instead reads the fragment's own field at
     * call time.
     */
    public final RatingAndReviewViewModel $viewModel;

    public RatingSummaryHandler(RatingAndReviewView ratingAndReviewView, ActivityDetailFragment activityDetailFragment, RatingAndReviewViewModel ratingAndReviewViewModel) {
        super(1);
        this.$ratingView = ratingAndReviewView;
        this.$fragment = activityDetailFragment;
        this.$viewModel = ratingAndReviewViewModel;
    }

    @Override // e0.w0.u.l
    public Unit invoke(RatingAndReviewSummaryModel ratingAndReviewSummaryModel) {
        RatingAndReviewSummaryModel ratingAndReviewSummaryModel2 = ratingAndReviewSummaryModel;
        RatingAndReviewView ratingAndReviewView = this.$ratingView;
        // The summary is checked for null before any binding happens.
        Intrinsics.checkNotNullExpressionValue(ratingAndReviewSummaryModel2, "summary");
        ActivityDetailFragment activityDetailFragment = this.$fragment;
        RatingAndReviewViewModel ratingAndReviewViewModel = activityDetailFragment.ratingAndReviewViewModel;
        // The fragment's view model is a late-initialised property. If it is still unset, Kotlin's
        // uninitialised-property exception is thrown and nothing is bound.
        if (ratingAndReviewViewModel != null) {
            ratingAndReviewView.bind(ratingAndReviewSummaryModel2, new RatingClickHandler(ratingAndReviewViewModel), new ReviewsNavigationAction(activityDetailFragment), activityDetailFragment.getFirebaseTracker(), new ReviewReportClick(this.$viewModel));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ratingAndReviewViewModel");
        // Not reached, because the call above always throws.
        throw null;
    }
}
