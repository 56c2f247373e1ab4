package addreview.photo;

import java.util.List;

import app.review.model.RatingTag;

import kotlin.Unit;
import e0.w0.u.a;
import kotlin.jvm.internal.Intrinsics;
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
            return Unit.INSTANCE;
        }
        // Reached only when the view model was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
