/*
 * Click listener for the describe-your-experience control of the user rating view. Each click
 * records a DESCRIBE_YOUR_EXPERIENCE_REVIEW selection with the view's analytics tracker, if one is
 * set. It then calls onRatingClick with the rating fixed at construction.
 */
package app.activitydetail.reviews.rating;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.UserRateView;

public final class DescribeExperienceClickListener implements View.OnClickListener {
    public final UserRateView userRateView;
    public final Function1 onRatingClick;
    /**
     * Captured when the listener is created, so every click reports that value even if the shown
     * rating changes later.
     */
    public final int rating;

    public DescribeExperienceClickListener(UserRateView userRateView, Function1 onRatingClick, int rating) {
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
        // With no tracker set, the event is skipped but the callback below still runs.
        if (analyticsTracker != null) {
            analyticsTracker.trackSelectionOnly(SelectionEvent.DESCRIBE_YOUR_EXPERIENCE_REVIEW);
        }
        onRatingClick.invoke(Integer.valueOf(rating));
    }
}
