package app.activitydetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;

/**
 * Ignores its argument and hides the rating view, so the view takes no layout space.
 */
public final class HideRatingAction extends Lambda implements Function1 {
    public final RatingAndReviewView view;

    @Override
    public Object invoke(Object obj) {
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public HideRatingAction(RatingAndReviewView view) {
        super(1);
        this.view = view;
    }
}
