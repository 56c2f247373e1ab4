/*
 * Click listener for the edit-review control. It logs an EDIT_REVIEW selection when the view has
 * an analytics tracker, then forwards the stored rating to onRatingClick. It matches
 * DescribeExperienceClickListener except for the event it logs.
 */
package app.activitydetail.reviews.rating;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.UserRateView;

public final class EditReviewClickListener implements View.OnClickListener {
    public final UserRateView userRateView;
    public final Function1 onRatingClick;
    /**
     * The rating given at construction. Every click passes this same value, boxed as an Integer.
     */
    public final int rating;

    public EditReviewClickListener(UserRateView userRateView, Function1 onRatingClick, int rating) {
        this.userRateView = userRateView;
        this.onRatingClick = onRatingClick;
        this.rating = rating;
    }

    @Override
    public final void onClick(View v) {
        UserRateView userRateView = this.userRateView;
        Function1 onRatingClick = this.onRatingClick;
        int rating = this.rating;
        Intrinsics.checkNotNullParameter(userRateView, "this$0");
        Intrinsics.checkNotNullParameter(onRatingClick, "$onRatingClick");
        AnalyticsTracker analyticsTracker = userRateView.firebaseTracker;
        // Tracking is optional, and the callback runs either way.
        if (analyticsTracker != null) {
            analyticsTracker.trackSelectionOnly(SelectionEvent.EDIT_REVIEW);
        }
        onRatingClick.invoke(Integer.valueOf(rating));
    }
}
