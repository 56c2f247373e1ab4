/*
 * Handles the overflow tap on a review. invoke records the tapped anchor view on the fragment,
 * then publishes a one-item popup list to the view model's reviewItems: a report_review entry
 * whose action is a ReportReviewAction for that review. Storing the anchor first means that
 * ShowMoreActions, which places its popup at fragment.anchorView, finds the anchor already set.
 */
package app.activity.detail.reviews;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.os.getoutside.R;

import app.popup.PopupMenuModel;
import app.review.adapter.Review;
import kotlin.collections.CollectionsKt;

public final class ReportReviewClickHandler extends Lambda<Unit> implements Function2<Review, View, Unit> {
    public final ReviewsListFragment fragment;

    public ReportReviewClickHandler(ReviewsListFragment reviewsListFragment) {
        super(2);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(Review review, View view) {
        Review review2 = review;
        View view2 = view;
        Intrinsics.checkNotNullParameter(review2, "review");
        Intrinsics.checkNotNullParameter(view2, "anchorView");
        ReviewsListFragment reviewsListFragment = this.fragment;
        // The anchor is kept even when the view model turns out to be missing below.
        reviewsListFragment.anchorView = view2;
        ReviewsViewModel reviewsViewModel = reviewsListFragment.viewModel;
        if (reviewsViewModel != null) {
            Intrinsics.checkNotNullParameter(review2, "review");
            reviewsViewModel.reviewItems.setValue(CollectionsKt.listOf(new PopupMenuModel(reviewsViewModel.resourceRepository.getString(R.string.report_review), new ReportReviewAction(reviewsViewModel, review2))));
            return Unit.INSTANCE;
        }
        // viewModel is a late-initialised property, so reaching this point before it is assigned
        // throws UninitializedPropertyAccessException, and the throw null that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
