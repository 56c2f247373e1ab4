/*
 * Pushes a rating value into the stars view inside the fragment's layout. The view is looked up on
 * every call through getView(), so it must only run while the fragment has a view.
 */
package addreview.photo;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingUpdater extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object id) {
        ((StarsView) fragment.getView().findViewById(uk.os.getoutside.R.id.your_rating_stars)).setRating((Float) id);
        return kotlin.Unit.INSTANCE;
    }

    public RatingUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
