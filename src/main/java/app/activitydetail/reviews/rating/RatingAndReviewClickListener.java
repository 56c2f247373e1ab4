package app.activitydetail.reviews.rating;

import android.view.View;

import e0.w0.u.a;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards any click to the wrapped callback; which view was clicked is ignored.
 */
public final class RatingAndReviewClickListener implements View.OnClickListener {
    public final a listener;

    public RatingAndReviewClickListener(a listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.c();
    }
}
