/*
 * Fills a rating and review section from one summary model in bind. The steps are the average
 * rating line, the user's own entry (delegated to the user_review UserRateView), a carousel of
 * latest reviews, a carousel of tags, and the "see all" click. One RelativeDateFormatter bound to
 * this view formats dates for both the user's entry and the review carousel. Each carousel gets
 * its divider and adapter only on the first bind with data. Later binds just set the adapter's
 * list, and an empty list hides the matching Group. The tracker and the "more" listener are kept
 * in public fields that bind overwrites each time.
 */
package uk.co.norralio.getoutside.features.activityDetail.reviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.analytics.AnalyticsTracker;
import app.event.dto.AverageRating;
import app.review.model.RatingAndReviewSummaryModel;
import app.dialog.UiExtensionsKt;
import app.activitydetail.reviews.rating.RatingAndReviewClickListener;
import app.activitydetail.reviews.rating.ReviewAnchorCallback;
import app.review.adapter.Review;
import app.review.adapter.ReviewAdapter;
import app.tag.adapter.Tag;
import app.tag.adapter.TagAdapter;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

/**
 * A view that displays ratings and reviews.
 */
public final class RatingAndReviewView extends ConstraintLayout {
    public static final int defaultState = 0;

    /**
     * Set at the start of every bind, before it is handed on to the user_review view.
     */
    @Nullable
    public AnalyticsTracker firebaseTracker;
    @Nullable
    public Function1<? super Review, Unit> onMoreClickListener;
    @Nullable
    public View popupAnchor;

    @JvmOverloads
    public RatingAndReviewView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_rating_and_review, this);
    }

    /**
     * The formatter made here reaches the ReviewAdapter only on the first bind that has reviews,
     * because that adapter is never replaced afterwards.
     */
    public final void bind(
        @NotNull RatingAndReviewSummaryModel model,
        @NotNull Function1<? super Integer, Unit> onRatingClick,
        @NotNull Function0<Unit> onSeeAllReviewsClick,
        @NotNull AnalyticsTracker firebaseTracker,
        @NotNull Function1<? super Review, Unit> onMoreClickListener
    ) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onRatingClick, "onRatingClick");
        Intrinsics.checkNotNullParameter(onSeeAllReviewsClick, "onSeeAllReviewsClick");
        Intrinsics.checkNotNullParameter(firebaseTracker, "firebaseTracker");
        Intrinsics.checkNotNullParameter(onMoreClickListener, "onMoreClickListener");
        this.firebaseTracker = firebaseTracker;
        AverageRating rating = model.averageRating;
        Review userReview = model.userReview;
        List<Tag> tags = model.tags;
        List<Review> reviews = model.reviews;
        int reviewsCount = model.reviewsCount;

        // Bound to this view so it can use the view's Context for the "just now" string.
        RelativeDateFormatter dateFormatter = new RelativeDateFormatter(this);

        setupRatingSection(rating);
        ((UserRateView)this.findViewById(R.id.user_review)).bindRating(
            userReview,
            onRatingClick,
            dateFormatter,
            this.firebaseTracker
        );
        configureReviewsLatestGroup(reviews, reviewsCount, dateFormatter);
        configureTagsGroup(tags);
        setOnSeeAllReviewsClickListener(onSeeAllReviewsClick);
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * With a null rating, the "no ratings" text shows and both the stars and the number are
     * hidden. Otherwise the count uses a plural string. The average is printed with one decimal in
     * the English locale, so the separator is always '.'; for example 3.66f gives "3.7".
     */
    private void setupRatingSection(AverageRating rating) {
        if (rating == null) {
            ((AppCompatTextView)this.findViewById(R.id.review_rating_count)).setText(
                (CharSequence)this.getResources().getString(R.string.review_ratings_count_empty)
            );
            StarsView starsView = this.findViewById(R.id.review_average_rating_stars);
            starsView.setVisibility(View.GONE);

            AppCompatTextView averageRatingText = this.findViewById(R.id.review_average_rating);
            averageRatingText.setVisibility(View.GONE);
        } else {
            final float averageRating = rating.getAverageRatingValue();
            // The count is passed both to select the plural form and as its format argument; for
            // example 1 selects the singular text.
            int countRatings = rating.getRatingCount();
            ((AppCompatTextView)this.findViewById(R.id.review_rating_count)).setText(
                (CharSequence)this.getResources().getQuantityString(R.plurals.review_ratings_count, countRatings, countRatings)
            );
            ((StarsView)findViewById(R.id.review_average_rating_stars)).setVisibility(View.VISIBLE);
            ((StarsView)findViewById(R.id.review_average_rating_stars)).setRating(averageRating);
            // These views may have been hidden by an earlier bind with a null rating, so they are
            // shown again here.
            ExtensionsKt.show((View)((AppCompatTextView)this.findViewById(R.id.review_average_rating)));
            AppCompatTextView averageRatingText = this.findViewById(R.id.review_average_rating);
            String formatted = String.format(Locale.ENGLISH,"%1.1f", averageRating);
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(locale, format, *args)");
            averageRatingText.setText(formatted);
        }
    }

    /**
     * An empty list hides the whole group. Otherwise the adapter gets the list, and the "see all"
     * text uses reviewsCount, the total, not the list's size. For example, three reviews shown
     * with 42 in total gives text built from 42.
     */
    private void configureReviewsLatestGroup(final List<Review> reviews, final int reviewsCount, RelativeDateFormatter dateFormatter) {
        if (reviews.isEmpty()) {
            ((Group)this.findViewById(R.id.reviews_latest_group)).setVisibility(View.GONE);
        } else {
            ShimmerRecyclerViewX thingsToDoRecyclerView = this.findViewById(R.id.reviews_latest_carousel);
            // Guarding on the adapter keeps the divider and adapter setup to the first bind that
            // has reviews.
            if (thingsToDoRecyclerView.getAdapter() == null) {
                Intrinsics.checkNotNullExpressionValue(thingsToDoRecyclerView, "reviews_latest_carousel");
                UiExtensionsKt.addDividerDecoration(
                    thingsToDoRecyclerView,
                    0,
                    R.drawable.thing_to_do_recycler_view_divider
                );
                thingsToDoRecyclerView.setAdapter(new ReviewAdapter(dateFormatter, new ReviewAnchorCallback(this)));
            }

            RecyclerView.Adapter<?> adapter = ((ShimmerRecyclerViewX)this.findViewById(R.id.reviews_latest_carousel)).getAdapter();
            final ReviewAdapter reviewAdapter = adapter instanceof ReviewAdapter ? (ReviewAdapter) adapter : null;
            if (reviewAdapter != null) {
                // Both the adapter's reviews field and its submitted list are set; no commit
                // callback is needed.
                reviewAdapter.reviews = reviews;
                reviewAdapter.submitList(reviews, null);
            }
            ((Group)this.findViewById(R.id.reviews_latest_group)).setVisibility(View.VISIBLE);
            ((AppCompatTextView)this.findViewById(R.id.see_all_latest_reviews_button)).setText(
                (CharSequence)this.getResources().getString(R.string.see_all_reviews_placeholder, reviewsCount)
            );
        }
    }

    /**
     * Works like the reviews group: an empty list hides tags_group, the setup happens once, and
     * each later bind sets the tags field and submits the list.
     */
    private void configureTagsGroup(final List<Tag> tags) {
        if (tags.isEmpty()) {
            ((Group)this.findViewById(R.id.tags_group)).setVisibility(View.GONE);
        } else {
            ShimmerRecyclerViewX tagsRecyclerView = ((ShimmerRecyclerViewX)this.findViewById(R.id.tags_carousel));
            if (tagsRecyclerView.getAdapter() == null) {
                Intrinsics.checkNotNullExpressionValue(tagsRecyclerView, "tags_carousel");
                UiExtensionsKt.addDividerDecoration(
                    tagsRecyclerView,
                    0,
                    R.drawable.thing_to_do_recycler_view_divider
                );
                tagsRecyclerView.setAdapter(new TagAdapter());
            }
            RecyclerView.Adapter<?> adapter = ((ShimmerRecyclerViewX)this.findViewById(R.id.tags_carousel)).getAdapter();
            final TagAdapter tagAdapter = adapter instanceof TagAdapter ? (TagAdapter) adapter : null;
            if (tagAdapter != null) {
                tagAdapter.tags = tags;
                tagAdapter.submitList(tags, null);
            }
            ((Group)this.findViewById(R.id.tags_group)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the callback in a new RatingAndReviewClickListener on every bind, replacing the
     * previous click listener.
     */
    private void setOnSeeAllReviewsClickListener(Function0<Unit> onSeeAllReviewsClick) {
        ((AppCompatTextView)this.findViewById(R.id.see_all_latest_reviews_button)).setOnClickListener(new RatingAndReviewClickListener(onSeeAllReviewsClick));
    }
}
