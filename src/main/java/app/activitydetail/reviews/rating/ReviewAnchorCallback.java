package app.activitydetail.reviews.rating;

import android.view.View;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import app.review.adapter.Review;

import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;

/**
 * Handles a tap on a review's more-options control. The second argument is the view the menu
 * anchors to.
 */
public final class ReviewAnchorCallback extends k implements p {
    public final RatingAndReviewView ratingView;

    public ReviewAnchorCallback(RatingAndReviewView ratingAndReviewView) {
        super(2);
        this.ratingView = ratingAndReviewView;
    }

    @Override
    public Object k(Object reviewObject, Object viewObject) {
        Review review = (Review) reviewObject;
        View anchorView = (View) viewObject;
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        RatingAndReviewView ratingAndReviewView = this.ratingView;
        // The anchor is stored before the listener runs so the listener can read it. It is stored
        // even when no listener is set.
        ratingAndReviewView.reviewsView = anchorView;
        l moreClickListener = ratingAndReviewView.onMoreClickListener;
        if (moreClickListener != null) {
            moreClickListener.n(review);
        }
        return Unit.INSTANCE;
    }
}
