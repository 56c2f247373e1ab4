/*
 * Click listener tied to one review. On each click of the more button it calls the adapter's
 * callback with that review and the clicked view. It holds the review captured at bind time, so
 * the callback receives that row's data directly rather than looking it up by position.
 */
package app.review.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewMoreClickListener implements View.OnClickListener {
    public final Function2 onMoreClickListener;
    public final Review review;

    @Override
    public final void onClick(View view) {
        Function2 onMoreClickListener = this.onMoreClickListener;
        Review review = this.review;
        Intrinsics.checkNotNullParameter(onMoreClickListener, "$onMoreClickListener");
        Intrinsics.checkNotNullParameter(review, "$review");
        // The check fails if the clicked view is null, before the callback is called with it.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        onMoreClickListener.invoke(review, view);
    }

    public ReviewMoreClickListener(Function2 onMoreClickListener, Review review) {
        this.onMoreClickListener = onMoreClickListener;
        this.review = review;
    }
}
