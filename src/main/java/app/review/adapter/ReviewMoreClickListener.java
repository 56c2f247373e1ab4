package app.review.adapter;

import android.view.View;

import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one bound review. It keeps the review it was built with, so a rebound row
 * needs a new instance.
 */
public final class ReviewMoreClickListener implements View.OnClickListener {
    public final p onMoreClickListener;
    public final Review review;

    @Override
    public final void onClick(View view) {
        p onMoreClickListener = this.onMoreClickListener;
        Review review = this.review;
        Intrinsics.checkNotNullParameter(onMoreClickListener, "$onMoreClickListener");
        Intrinsics.checkNotNullParameter(review, "$review");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // Passes both the review and the view that was clicked.
        onMoreClickListener.k(review, view);
    }

    public ReviewMoreClickListener(p onMoreClickListener, Review review) {
        this.onMoreClickListener = onMoreClickListener;
        this.review = review;
    }
}
