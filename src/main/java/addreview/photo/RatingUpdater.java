package addreview.photo;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Shows a rating on the star row. The argument must be a Float, or the cast throws.
 */
public final class RatingUpdater extends e0.w0.v.k implements e0.w0.u.l {
    public final AddReviewFragment fragment;

    @Override
    public Object n(Object id) {
        ((StarsView) fragment.L.findViewById(uk.os.getoutside.R.id.your_rating_stars)).setRating((Float) id);
        return kotlin.Unit.INSTANCE;
    }

    public RatingUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
