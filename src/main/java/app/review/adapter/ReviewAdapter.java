/*
 * RecyclerView ListAdapter that turns reviews into rows. onCreateViewHolder inflates
 * item_recent_review and gives each holder the date formatter. onBindViewHolder fills in the
 * reviewer, stars, date and text for the review at that position, and wires up its more button.
 * Rows come from the list last submitted to the ListAdapter, compared with ReviewDiffCallback. The
 * caller's click callback receives the review together with the tapped view.
 */
package app.review.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.os.getoutside.R;

import androidx.recyclerview.widget.ListAdapter;

public final class ReviewAdapter extends ListAdapter {
    @NotNull
    public List<Review> reviews;
    /**
     * Turns a review date into display text. Every holder this adapter creates is given this same
     * function.
     */
    @NotNull
    public final Function1<OffsetDateTime, CharSequence> dateFormatter;
    @NotNull
    public final Function2<Review, View, Unit> onMoreClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(reviewViewHolder, "holder");
        // Reads from getCurrentList, the list the ListAdapter holds after submitList, so the
        // position must fall inside that list.
        Object n = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(n, "getItem(position)");
        Review review = (Review) n;
        Function2<Review, View, Unit> moreClickListener = this.onMoreClickListener;
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(moreClickListener, "onMoreClickListener");
        // Each child view is found by id under the holder's root and cast to its widget type, so
        // the layout must contain these ids with matching types.
        View view = reviewViewHolder.containerView;
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.item_recent_review_reviewer))).setText(review.reviewerName);
        View view2 = reviewViewHolder.containerView;
        ((StarsView) (view2 == null ? null : view2.findViewById(R.id.item_recent_review_rating_stars))).setRating(review.rating);
        View view3 = reviewViewHolder.containerView;
        TextView view4 = (AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.item_recent_review_date));
        OffsetDateTime date = review.date;
        // A review without a date shows an empty string, so the formatter is only ever called with
        // a non-null date. The formatter used is the holder's copy, which onCreateViewHolder set
        // from this adapter.
        view4.setText(date == null ? "" : reviewViewHolder.dateFormatter.invoke(date));
        // reviewContent may be null; TextView shows empty text when given null.
        View view5 = reviewViewHolder.containerView;
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.item_recent_review_content))).setText(review.reviewContent);
        // A new listener is attached on every bind. So after a holder is recycled, its more button
        // reports the review it now shows, not the one it showed before.
        View view6 = reviewViewHolder.containerView;
        ((AppCompatImageView) (view6 != null ? view6.findViewById(R.id.itemRecentReviewMore) : null)).setOnClickListener(new ReviewMoreClickListener(moreClickListener, review));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view-type argument is ignored, so every row uses this one layout. The new holder is
        // given the inflated row and the adapter's formatter.
        View view = ExtensionsKt.inflateLayout(viewGroup, R.layout.item_recent_review);
        return new ReviewViewHolder(view, dateFormatter);
    }

    public ReviewAdapter(@NotNull Function1<? super OffsetDateTime, ? extends CharSequence> dateFormatter, @NotNull Function2<? super Review, ? super View, Unit> onMoreClickListener) {
        // ReviewDiffCallback decides row changes: a matching id means the same item, and full
        // equality means the content is unchanged.
        super(ReviewDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(onMoreClickListener, "onMoreClickListener");
        this.dateFormatter = (Function1<OffsetDateTime, CharSequence>) dateFormatter;
        this.onMoreClickListener = (Function2<Review, View, Unit>) onMoreClickListener;
        new ArrayList<>();
    }
}
