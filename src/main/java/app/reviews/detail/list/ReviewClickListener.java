/*
 * Click listener that passes the review it was built with to a callback and ignores the clicked
 * view. Each bound row needs its own instance, carrying its own review.
 */
package app.reviews.detail.list;

import android.view.View;

import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewClickListener implements View.OnClickListener {
    public final Function1<Review, Unit> onReviewClick;
    public final Review review;

    public ReviewClickListener(Function1<Review, Unit> onReviewClick, Review review) {
        this.onReviewClick = onReviewClick;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        onReviewClick.invoke(review);
    }

}
