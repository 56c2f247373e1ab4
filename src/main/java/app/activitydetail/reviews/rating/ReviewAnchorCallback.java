/*
 * Called with a review and the view that was tapped for it. It records that view as the rating
 * view's popup anchor, then passes the review to the more-click listener if one is set. Because
 * the anchor is stored first, the listener and any popup it opens can use the tapped view as their
 * anchor.
 */
package app.activitydetail.reviews.rating;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.review.adapter.Review;

import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;

public final class ReviewAnchorCallback extends Lambda implements Function2 {
    public final RatingAndReviewView ratingView;

    public ReviewAnchorCallback(RatingAndReviewView ratingAndReviewView) {
        super(2);
        this.ratingView = ratingAndReviewView;
    }

    @Override
    public Object invoke(Object reviewObject, Object viewObject) {
        Review review = (Review) reviewObject;
        View anchorView = (View) viewObject;
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        RatingAndReviewView ratingAndReviewView = this.ratingView;
        ratingAndReviewView.popupAnchor = anchorView;
        Function1 moreClickListener = ratingAndReviewView.onMoreClickListener;
        // With no listener set, the anchor is still updated but nothing else happens.
        if (moreClickListener != null) {
            moreClickListener.invoke(review);
        }
        return Unit.INSTANCE;
    }
}
