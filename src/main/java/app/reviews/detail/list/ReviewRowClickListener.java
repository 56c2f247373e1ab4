/*
 * Click listener for a whole review row that sends the review it was built with to a callback. The
 * tapped view is not forwarded, so one instance is needed per bound row.
 */
package app.reviews.detail.list;

import android.view.View;

import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewRowClickListener implements View.OnClickListener {
    public final Function1<Review, Unit> onReviewClickListener;
    public final Review review;

    public ReviewRowClickListener(Function1<Review, Unit> onReviewClickListener, Review review) {
        this.onReviewClickListener = onReviewClickListener;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        onReviewClickListener.invoke(review);
    }

}
