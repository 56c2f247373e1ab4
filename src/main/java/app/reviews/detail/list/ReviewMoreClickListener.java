/*
 * Click listener that hands its review and the clicked view to a callback. Unlike the
 * single-argument listeners, the view goes along too, so the callback knows which view was tapped
 * as well as which review.
 */
package app.reviews.detail.list;

import android.view.View;

import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewMoreClickListener implements View.OnClickListener {
    public final Function2<Review, View, Unit> onMoreClickListener;
    public final Review review;

    public ReviewMoreClickListener(Function2<Review, View, Unit> onMoreClickListener, Review review) {
        this.onMoreClickListener = onMoreClickListener;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        onMoreClickListener.invoke(review, view);
    }

}
