/*
 * Reacts to a rating chosen on the user's stars. It logs a RATE_ACTIVITY selection when an
 * analytics tracker is set, shows the rating on the your_rating_stars view, and then passes the
 * rating to onRatingClick. The stars are updated before the callback runs, so the view already
 * shows the new value when the callback is called.
 */
package app.activitydetail.reviews.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.co.norralio.getoutside.features.activityDetail.reviews.UserRateView;
import uk.os.getoutside.R;

public final class UserRateStarsListener extends Lambda implements Function1 {
    public final Function1<Integer, Unit> onRatingClick;
    public final UserRateView userRateView;

    @SuppressWarnings("unchecked")
    public UserRateStarsListener(UserRateView userRateView, Function1<? super Integer, Unit> onRatingClick) {
        super(1);
        this.userRateView = userRateView;
        // The cast only narrows the generic type. Generics are erased, so nothing is checked at
        // runtime.
        this.onRatingClick = (Function1<Integer, Unit>) onRatingClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. A rating of 4 is shown as 4 stars and passed on as the
        // Integer 4, unchanged.
        int intValue = ((Number) obj).intValue();
        AnalyticsTracker analyticsTracker = this.userRateView.firebaseTracker;
        if (analyticsTracker != null) {
            analyticsTracker.trackSelectionOnly(SelectionEvent.RATE_ACTIVITY);
        }
        ((StarsView) this.userRateView.findViewById(R.id.your_rating_stars)).setRating(intValue);
        this.onRatingClick.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
