/*
 * Click listener that hands the review it holds to an edit callback, dropping the clicked view. An
 * instance per bound review tells the callback which review was chosen.
 */
package app.reviews.detail.list;

import android.view.View;

import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewEditClickListener implements View.OnClickListener {
    public final Function1<Review, Unit> onReviewEdit;
    public final Review review;

    public ReviewEditClickListener(Function1<Review, Unit> onReviewEdit, Review review) {
        this.onReviewEdit = onReviewEdit;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        onReviewEdit.invoke(review);
    }

}
