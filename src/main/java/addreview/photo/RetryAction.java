package addreview.photo;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Resubmits the rating through the view model. A missing view model throws instead of silently
 * skipping the retry.
 */
public final class RetryAction extends e0.w0.v.k implements e0.w0.u.a {
    public final AddReviewFragment fragment;

    @Override
    public Object c() {
        AddReviewViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            e0.w0.v.j.l("viewModel");
            throw null;
        }
        viewModel.submitRating();
        return e0.i0_2.a;
    }

    public RetryAction(AddReviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
