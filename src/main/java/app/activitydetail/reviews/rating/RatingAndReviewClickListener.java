/*
 * Adapts a no-argument Kotlin function to a View click listener. Each click invokes the function
 * once and ignores which view was clicked.
 */
package app.activitydetail.reviews.rating;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAndReviewClickListener implements View.OnClickListener {
    public final Function0 listener;

    public RatingAndReviewClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }
}
