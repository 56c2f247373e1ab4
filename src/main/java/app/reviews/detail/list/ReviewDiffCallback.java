/*
 * Item callback for list diffing that compares reviews by equality alone. The same test decides
 * both whether two items match and whether their contents changed.
 */
package app.reviews.detail.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.review.adapter.Review;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback<Review> {
    /**
     * Holds no state, so one shared instance can be reused.
     */
    public static final ReviewDiffCallback INSTANCE = new ReviewDiffCallback();

    @Override
    public boolean areItemsTheSame(Review oldItem, Review newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Review oldItem, Review newItem) {
        return Objects.equals(oldItem, newItem);
    }

}
