/*
 * DiffUtil callback for reviews. A review keeps its identity through reviewId alone, and counts as
 * unchanged only when every field compared by Review.equals matches. It holds no state, so the
 * single INSTANCE is shared.
 */
package app.review.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback {
    @NotNull
    public static final ReviewDiffCallback INSTANCE = new ReviewDiffCallback();

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Review review = (Review) obj;
        Review review2 = (Review) obj2;
        Intrinsics.checkNotNullParameter(review, "oldItem");
        Intrinsics.checkNotNullParameter(review2, "newItem");
        return Intrinsics.areEqual(review, review2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Review review = (Review) obj;
        Review review2 = (Review) obj2;
        Intrinsics.checkNotNullParameter(review, "oldItem");
        Intrinsics.checkNotNullParameter(review2, "newItem");
        // Example: review 7 with edited text passes this check because the ids match, but fails
        // areContentsTheSame. ListAdapter then rebinds that row in place instead of removing it
        // and inserting a new one.
        return review.reviewId == review2.reviewId;
    }
}
