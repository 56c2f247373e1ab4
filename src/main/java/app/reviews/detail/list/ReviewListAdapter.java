/*
 * Binds a paged list of Review items into RecyclerView rows and picks one of two row layouts by
 * whether the review has any media. getItemViewType returns a layout resource id as the view type.
 * onCreateViewHolder uses that same id both to choose the holder class and to inflate it, so the
 * two methods must agree on these ids. onBindViewHolder fills in the author, rating, date and
 * text, shows either the edit button or the more menu, and wires the constructor's callbacks to
 * click listeners. For rows with media it also shows a shimmer while the first image loads.
 */
package app.reviews.detail.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.event.dto.MediaReadModel;
import app.review.adapter.Review;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.extension.RoundedImageView;
import uk.co.norralio.getoutside.features.activityDetail.reviews.StarsView;
import uk.os.getoutside.R;
import org.threeten.bp.OffsetDateTime;
import androidx.paging.PagedListAdapter;

/**
 * Items are compared through ReviewDiffCallback.INSTANCE, and the constructor's callbacks are kept
 * as final fields that are read again on every bind.
 */
public final class ReviewListAdapter extends PagedListAdapter<Review, RecyclerView.ViewHolder> {

    /**
     * When this is null, no row ever takes the edit branch, so every row hides the edit button and
     * shows the more menu instead.
     */
    @Nullable
    public final Long currentUserId;
    /**
     * This is not called by the adapter itself; it is handed to each holder at creation, and
     * binding reads the holder's own formatter field.
     */
    @NotNull
    public final Function1<OffsetDateTime, CharSequence> dateFormatter;
    @NotNull
    public final Function1<Review, Unit> onReviewClick;
    @NotNull
    public final Function2<MediaReadModel, Review, Unit> onImageClick;
    @NotNull
    public final Function1<Review, Unit> onReviewEdit;
    /**
     * This fires on every bind of a non-null item, not once per page, so it runs again and again
     * as rows scroll into view.
     */
    @NotNull
    public final Function0<Unit> onListLoaded;
    @NotNull
    public final Function2<Review, View, Unit> onMoreClick;

    /**
     * The wildcard parameter types are cast to the exact field types. This is an unchecked cast
     * that type erasure lets through at runtime, and the stored functions are only ever invoked
     * with Review, MediaReadModel, View or OffsetDateTime arguments.
     */
    public ReviewListAdapter(@Nullable Long currentUserId, @NotNull Function1<? super OffsetDateTime, ? extends CharSequence> dateFormatter, @NotNull Function1<? super Review, Unit> onReviewClick, @NotNull Function2<? super MediaReadModel, ? super Review, Unit> onImageClick, @NotNull Function1<? super Review, Unit> onReviewEditClick, @NotNull Function0<Unit> onListLoaded, @NotNull Function2<? super Review, ? super View, Unit> onMoreClickListener) {
        // PagedListAdapter uses this callback to decide which rows to rebind when a new paged list
        // is submitted.
        super(ReviewDiffCallback.INSTANCE);
        this.currentUserId = currentUserId;
        this.dateFormatter = (Function1<OffsetDateTime, CharSequence>) dateFormatter;
        this.onReviewClick = (Function1<Review, Unit>) onReviewClick;
        this.onImageClick = (Function2<MediaReadModel, Review, Unit>) onImageClick;
        this.onReviewEdit = (Function1<Review, Unit>) onReviewEditClick;
        this.onListLoaded = onListLoaded;
        this.onMoreClick = (Function2<Review, View, Unit>) onMoreClickListener;
    }

    @Override
    public int getItemViewType(int i) {
        // getItem can return null for a placeholder that hasn't loaded yet, and such positions get
        // the plain layout. For example, a review with two media items maps to
        // item_review_with_photo, while one with an empty media list maps to item_review.
        Review review = getItem(i);
        return (review == null || review.media.isEmpty()) ? R.layout.item_review : R.layout.item_review_with_photo;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        // A null item skips all binding and the onListLoaded call, so a recycled view keeps
        // whatever it last showed until the real item arrives.
        Review review = getItem(i);
        if (review != null) {
            // The photo holder is checked first. If the holder is neither type, no fields are set,
            // but onListLoaded still fires below.
            if (holder instanceof ReviewPhotoViewHolder) {
                ReviewPhotoViewHolder photoHolder = (ReviewPhotoViewHolder) holder;
                Long userId = this.currentUserId;
                Function2<MediaReadModel, Review, Unit> onImageClickListener = this.onImageClick;
                Function1<Review, Unit> onReviewClickListener = this.onReviewClick;
                Function1<Review, Unit> onReviewEdit = this.onReviewEdit;
                Function2<Review, View, Unit> onMoreClickListener = this.onMoreClick;
                View authorRoot = photoHolder.containerView;
                ((AppCompatTextView) (authorRoot == null ? null : authorRoot.findViewById(R.id.item_review_author))).setText(review.reviewerName);
                View ratingRoot = photoHolder.containerView;
                ((StarsView) (ratingRoot == null ? null : ratingRoot.findViewById(R.id.item_review_rating))).setRating(review.rating);
                View dateRoot = photoHolder.containerView;
                TextView dateView = (AppCompatTextView) (dateRoot == null ? null : dateRoot.findViewById(R.id.item_review_date));
                OffsetDateTime date = review.date;
                // A null date sets empty text rather than skipping the call, so a recycled row
                // never keeps the previous review's date.
                dateView.setText(date == null ? "" : photoHolder.formatter.invoke(date));
                View contentRoot = photoHolder.containerView;
                ((AppCompatTextView) (contentRoot == null ? null : contentRoot.findViewById(R.id.item_review_content))).setText(review.reviewContent);
                // The check compares review.reviewId with currentUserId. For example, with
                // currentUserId 42, a reviewId of 42 shows edit and hides more, while a reviewId
                // of 7 does the reverse. A null currentUserId always takes the first branch.
                long reviewId = review.reviewId;
                // Only a matching id gets the edit button; everyone else sees the "more" menu
                if (userId == null || reviewId != userId.longValue()) {
                    // Both branches set visibility explicitly because holders are recycled, and a
                    // view that showed the edit button for one review may next be bound to
                    // another.
                    View editRoot = photoHolder.containerView;
                    ((AppCompatImageView) (editRoot == null ? null : editRoot.findViewById(R.id.item_review_edit))).setVisibility(View.GONE);
                    View moreRoot = photoHolder.containerView;
                    View moreView = (moreRoot == null ? null : moreRoot.findViewById(R.id.itemReviewMore));
                    ExtensionsKt.show(moreView);
                    // Each bind installs a new listener that captures this review, so the more
                    // callback receives the current row's review together with the clicked view.
                    View moreClickRoot = photoHolder.containerView;
                    ((AppCompatImageView) (moreClickRoot == null ? null : moreClickRoot.findViewById(R.id.itemReviewMore))).setOnClickListener(new ReviewMoreOptionsListener(onMoreClickListener, review));
                } else {
                    View editRoot = photoHolder.containerView;
                    ((AppCompatImageView) (editRoot == null ? null : editRoot.findViewById(R.id.item_review_edit))).setVisibility(View.VISIBLE);
                    View editClickRoot = photoHolder.containerView;
                    ((AppCompatImageView) (editClickRoot == null ? null : editClickRoot.findViewById(R.id.item_review_edit))).setOnClickListener(new ReviewEditButtonListener(onReviewEdit, review));
                    View moreRoot = photoHolder.containerView;
                    View moreView = (moreRoot == null ? null : moreRoot.findViewById(R.id.itemReviewMore));
                    ExtensionsKt.hide(moreView);
                }
                // The whole-row click is replaced on every bind, so a recycled row never reports a
                // previous review.
                photoHolder.itemView.setOnClickListener(new ReviewRowClickListener(onReviewClickListener, review));
                // Only the first media item is shown. If the list turns out empty, the shimmer is
                // hidden and the photo view is left untouched.
                MediaReadModel media = CollectionsKt.firstOrNull(review.media);
                if (media == null) {
                    View shimmerRoot = photoHolder.containerView;
                    ((ShimmerLayout) (shimmerRoot == null ? null : shimmerRoot.findViewById(R.id.item_review_photo_shimmer))).setVisibility(View.GONE);
                } else {
                    View shimmerRoot = photoHolder.containerView;
                    ((ShimmerLayout) (shimmerRoot == null ? null : shimmerRoot.findViewById(R.id.item_review_photo_shimmer))).setVisibility(View.VISIBLE);
                    View photoRoot = photoHolder.containerView;
                    View photoView = photoRoot == null ? null : photoRoot.findViewById(R.id.item_review_photo);
                    // This cancels any image load still running for the previous review bound to
                    // this recycled view, so a late result can't overwrite this row's photo.
                    ExtensionsKt.cancelImageLoad((AppCompatImageView) photoView);
                    View placeholderRoot = photoHolder.containerView;
                    ((RoundedImageView) (placeholderRoot == null ? null : placeholderRoot.findViewById(R.id.item_review_photo))).setImageResource(R.drawable.shimmer_rounded_placeholder);
                    View shimmerStartRoot = photoHolder.containerView;
                    ((ShimmerLayout) (shimmerStartRoot == null ? null : shimmerStartRoot.findViewById(R.id.item_review_photo_shimmer))).startShimmerAnimation();
                    View loadRoot = photoHolder.containerView;
                    View loadTarget = loadRoot == null ? null : loadRoot.findViewById(R.id.item_review_photo);
                    // A PhotoShimmerHider built from this holder is passed as the final argument
                    // to loadImageUrl, alongside the display URL and the photo_placeholder
                    // drawable.
                    ExtensionsKt.loadImageUrl((AppCompatImageView) loadTarget, media.getDisplayUrl(), R.drawable.photo_placeholder, false, new PhotoShimmerHider(photoHolder));
                    View photoClickRoot = photoHolder.containerView;
                    ((RoundedImageView) (photoClickRoot == null ? null : photoClickRoot.findViewById(R.id.item_review_photo))).setOnClickListener(new ReviewImageClickListener(onImageClickListener, media, review));
                }
            } else if (holder instanceof ReviewViewHolder) {
                // This branch mirrors the photo branch without the image, and it sets the row
                // click before the edit/more switch instead of after it.
                ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
                Long userId = this.currentUserId;
                Function1<Review, Unit> onReviewClick = this.onReviewClick;
                Function1<Review, Unit> onReviewEdit = this.onReviewEdit;
                Function2<Review, View, Unit> onMoreClickListener = this.onMoreClick;
                View authorRoot = reviewViewHolder.containerView;
                ((AppCompatTextView) (authorRoot == null ? null : authorRoot.findViewById(R.id.item_review_author))).setText(review.reviewerName);
                View ratingRoot = reviewViewHolder.containerView;
                ((StarsView) (ratingRoot == null ? null : ratingRoot.findViewById(R.id.item_review_rating))).setRating(review.rating);
                View dateRoot = reviewViewHolder.containerView;
                TextView dateView = (AppCompatTextView) (dateRoot == null ? null : dateRoot.findViewById(R.id.item_review_date));
                OffsetDateTime date = review.date;
                dateView.setText(date == null ? "" : reviewViewHolder.formatter.invoke(date));
                View contentRoot = reviewViewHolder.containerView;
                ((AppCompatTextView) (contentRoot == null ? null : contentRoot.findViewById(R.id.item_review_content))).setText(review.reviewContent);
                reviewViewHolder.itemView.setOnClickListener(new ReviewClickListener(onReviewClick, review));
                long reviewId = review.reviewId;
                if (userId == null || userId.longValue() != reviewId) {
                    View editRoot = reviewViewHolder.containerView;
                    ((AppCompatImageView) (editRoot == null ? null : editRoot.findViewById(R.id.item_review_edit))).setVisibility(View.GONE);
                    View editClickRoot = reviewViewHolder.containerView;
                    ((AppCompatImageView) (editClickRoot == null ? null : editClickRoot.findViewById(R.id.item_review_edit))).setOnClickListener(null);
                    View moreRoot = reviewViewHolder.containerView;
                    View moreView = (moreRoot == null ? null : moreRoot.findViewById(R.id.itemReviewMore));
                    ExtensionsKt.show(moreView);
                    View moreClickRoot = reviewViewHolder.containerView;
                    ((AppCompatImageView) (moreClickRoot == null ? null : moreClickRoot.findViewById(R.id.itemReviewMore))).setOnClickListener(new ReviewMoreClickListener(onMoreClickListener, review));
                } else {
                    View editRoot = reviewViewHolder.containerView;
                    ((AppCompatImageView) (editRoot == null ? null : editRoot.findViewById(R.id.item_review_edit))).setVisibility(View.VISIBLE);
                    View editClickRoot = reviewViewHolder.containerView;
                    ((AppCompatImageView) (editClickRoot == null ? null : editClickRoot.findViewById(R.id.item_review_edit))).setOnClickListener(new ReviewEditClickListener(onReviewEdit, review));
                    View moreRoot = reviewViewHolder.containerView;
                    View moreView = (moreRoot == null ? null : moreRoot.findViewById(R.id.itemReviewMore));
                    ExtensionsKt.hide(moreView);
                }
            }
            // This runs after either holder branch, and also for a holder of neither type, as long
            // as the item is non-null.
            this.onListLoaded.invoke();
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        // Any view type other than item_review gets the photo layout and holder. Both holders
        // receive the same dateFormatter.
        return i == R.layout.item_review ? new ReviewViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_review), this.dateFormatter) : new ReviewPhotoViewHolder(ExtensionsKt.inflateLayout(parent, R.layout.item_review_with_photo), this.dateFormatter);
    }
}
