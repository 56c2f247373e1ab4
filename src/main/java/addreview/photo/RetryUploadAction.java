package addreview.photo;

import java.util.List;

import app.review.model.RatingTag;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Retry handler that fetches tags again for the same rating items captured when the dialog was
 * built.
 */
public final class RetryUploadAction extends k implements a {
    public final AddReviewFragment fragment;
    public final List<RatingTag> ratingItems;

    public RetryUploadAction(AddReviewFragment addReviewFragment, List<RatingTag> list) {
        super(0);
        this.fragment = addReviewFragment;
        this.ratingItems = list;
    }

    @Override
    public final Object c() {
        AddReviewViewModel addReviewViewModel = this.fragment.viewModel;
        if (addReviewViewModel != null) {
            addReviewViewModel.fetchAllTags(this.ratingItems);
            return i0_2.a;
        }
        // Reached only when the view model was never assigned.
        j.l("viewModel");
        throw null;
    }
}
