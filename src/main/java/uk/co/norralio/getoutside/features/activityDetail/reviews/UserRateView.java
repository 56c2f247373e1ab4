/*
 * Shows the user's own rating and review in one of three states. bindRating formats the review's
 * date with the supplied function and hands off to bindReview. With no review, bindReview shows a
 * "tap to rate" prompt with zero stars, and tapping the stars calls the rating listener. A rating
 * without text shows an edit prompt label; a rating with text shows that text and an edit button.
 * Both pass the rating, truncated to an int, to the listener. In the layout editor, the
 * constructor reads a style attribute to preview one of these states.
 */
package uk.co.norralio.getoutside.features.activityDetail.reviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import core.ui.res.attrs.AppStyleable;
import app.analytics.AnalyticsTracker;
import app.activitydetail.reviews.rating.DescribeExperienceClickListener;
import app.activitydetail.reviews.rating.EditReviewClickListener;
import app.activitydetail.reviews.rating.EmptyStringProvider;
import app.activitydetail.reviews.rating.IntIgnoringLambda;
import app.activitydetail.reviews.rating.IntIgnoringLambdaAlt;
import app.activitydetail.reviews.rating.UserRateStarsListener;
import app.review.adapter.Review;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import uk.os.getoutside.R;

/**
 * A view that shows the user's own rating and review, or a prompt to rate.
 */
public final class UserRateView extends ConstraintLayout {
    public static final int defaultState = 0;

    @Nullable
    public AnalyticsTracker firebaseTracker;

    @JvmOverloads
    public UserRateView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_user_rating, this);
        // The styleable array for this view; only index 0, the preview style, is read.
        final int[] styleableAttrs = AppStyleable.userRateViewAttrs;
        Intrinsics.checkNotNullExpressionValue(styleableAttrs, "UserRateView");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)");
        // Sample state shown in the layout editor preview
        int style = typedArray.getInt(0, 0);
        // Only true in the layout editor, so at runtime the style is read but has no effect. Style
        // 1 previews the no-review prompt, 2 a rating without text, 3 a rating with text; any
        // other value shows the plain layout.
        if (this.isInEditMode()) {
            Review previewReview;
            switch (style) {
                case 1:
                    // The formatter is never invoked here, because the review is null.
                    this.bindRating(null, IntIgnoringLambdaAlt.INSTANCE, EmptyStringProvider.INSTANCE, null);
                    break;
                case 2:
                    previewReview = new Review(0L, "", 4f, null, null, null, null, 96);
                    this.bindReview(previewReview, "10 hours ago", IntIgnoringLambda.INSTANCE);
                    break;
                case 3:
                    previewReview = new Review(0L, "", 4f, null, "Must visit. Amazing place. I had a great time there! One of the best places in Swanage.", null, null, 96);
                    this.bindReview(previewReview, "10 hours ago", IntIgnoringLambda.INSTANCE);
                    break;
                default:
                    break;
            }
        }
        // Must come after every read from the TypedArray, because a recycled array can't be read
        // again.
        typedArray.recycle();
    }

    /**
     * The null branch resets every widget, so a view bound again loses the previous review's text,
     * date and edit button. Only that branch installs the stars' click listener.
     */
    public final void bindReview(
            Review review,
            CharSequence date,
            final Function1<? super Integer, Unit> onRatingClick
    ) {
        if (review == null) {
            ((AppCompatTextView)this.findViewById(R.id.your_review_prompt_label)).setText(R.string.tap_to_rate);
            ((StarsView)this.findViewById(R.id.your_rating_stars)).setRating(0f);
            AppCompatImageView editIcon = (AppCompatImageView)this.findViewById(R.id.your_review_edit_prompt_button);
            editIcon.setVisibility(View.GONE);
            ((AppCompatTextView)this.findViewById(R.id.user_review_date)).setText(null);
            ((AppCompatTextView)this.findViewById(R.id.your_review_edit_prompt_label)).setVisibility(View.GONE);
            ((AppCompatTextView)this.findViewById(R.id.item_recent_review_content)).setVisibility(View.GONE);

            ((StarsView)this.findViewById(R.id.your_rating_stars)).setOnRatingClickListener(new UserRateStarsListener(
                this, onRatingClick
            ));
        } else {
            AppCompatTextView editedOrSubmittedDate = (AppCompatTextView)this.findViewById(R.id.user_review_date);
            editedOrSubmittedDate.setText(date);
            // Cast to int before it reaches the click listeners, so a rating of 4.7 is passed as
            // 4.
            float starRating = review.rating;
            // Setup stars
            ((AppCompatTextView)this.findViewById(R.id.your_review_prompt_label)).setText(R.string.your_review);

            StarsView stars = (StarsView)this.findViewById(R.id.your_rating_stars);
            // The grey blank-star drawable is set only when a review exists.
            stars.setBlankDrawable(
                    ContextCompat.getDrawable(this.getContext(), R.drawable.ic_star_gray)
            );

            ((StarsView)this.findViewById(R.id.your_rating_stars)).setRating(starRating);

            String reviewContent = review.reviewContent;
            // Null, empty or whitespace-only text all count as blank and lead to the edit prompt
            // rather than the content view.
            boolean isReviewBlank = reviewContent == null || StringsKt.isBlank(reviewContent);
            if (isReviewBlank) {
                ((AppCompatTextView)this.findViewById(R.id.your_review_edit_prompt_label)).setVisibility(View.VISIBLE);

                ((AppCompatTextView)this.findViewById(R.id.your_review_edit_prompt_label)).setOnClickListener(new DescribeExperienceClickListener(
                        this, onRatingClick, (int)starRating
                ));

                ((AppCompatTextView)this.findViewById(R.id.item_recent_review_content)).setVisibility(View.GONE);

                ((AppCompatTextView)this.findViewById(R.id.item_recent_review_content)).setVisibility(View.GONE);

                ((AppCompatImageView)this.findViewById(R.id.your_review_edit_prompt_button)).setVisibility(View.GONE);
            } else {
                ((AppCompatTextView)this.findViewById(R.id.your_review_edit_prompt_label)).setVisibility(View.GONE);

                ((AppCompatTextView)this.findViewById(R.id.item_recent_review_content)).setVisibility(View.VISIBLE);

                ((AppCompatTextView)this.findViewById(R.id.item_recent_review_content)).setText(reviewContent);

                ((AppCompatImageView)this.findViewById(R.id.your_review_edit_prompt_button)).setVisibility(View.VISIBLE);
                ((AppCompatImageView)this.findViewById(R.id.your_review_edit_prompt_button)).setOnClickListener(new EditReviewClickListener(
                        this, onRatingClick, (int)starRating
                ));
            }
        }
    }

    /**
     * The date stays null when there is no review or the review has no date; the tracker is stored
     * even when null.
     */
    public final void bindRating(
        @Nullable Review review,
        @NotNull Function1<? super Integer, Unit> onRatingClick,
        @NotNull Function1<? super OffsetDateTime, ? extends CharSequence> dateFormatter,
        @Nullable AnalyticsTracker firebaseTracker
    ) {
        Intrinsics.checkNotNullParameter(onRatingClick, "onRatingClick");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        this.firebaseTracker = firebaseTracker;
        CharSequence date = null;
        OffsetDateTime dateTime;
        // The date is read once and reused, so the formatter gets the same value that was
        // null-checked.
        if (review != null && (dateTime = review.date) != null) {
            date = dateFormatter.invoke(dateTime);
        }

        this.bindReview(review, date, onRatingClick);
    }
}
