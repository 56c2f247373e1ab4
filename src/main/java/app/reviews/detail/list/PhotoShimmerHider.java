/*
 * Callback for a review photo's load result that stops the shimmer animation in that photo's view
 * holder, whatever the result was.
 */
package app.reviews.detail.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.glide.thumbnail.DataFetchResult;

import io.supercharge.shimmerlayout.ShimmerLayout;

import uk.os.getoutside.R;

public final class PhotoShimmerHider extends Lambda<Unit> implements Function1<DataFetchResult, Unit> {
    /**
     * The holder whose containerView contains the shimmer; the shimmer view is looked up on each
     * call rather than kept.
     */
    public final ReviewPhotoViewHolder viewHolder;

    public PhotoShimmerHider(ReviewPhotoViewHolder viewHolder) {
        // Arity 1 matches the single DataFetchResult argument.
        super(1);
        this.viewHolder = viewHolder;
    }

    // Hides the photo's loading shimmer once the fetch has finished.
    @Override
    public Unit invoke(DataFetchResult it) {
        ((ShimmerLayout) viewHolder.containerView.findViewById(R.id.item_review_photo_shimmer)).stopShimmerAnimation();
        return Unit.INSTANCE;
    }

}
