/*
 * Reacts to the detail screen's collapsing app bar by turning each offset change into a collapse
 * percentage. That percentage decides whether the floating buttons, toolbar icons and carousel dot
 * indicators are visible, and whether the toolbar color and title animations run forwards or
 * backwards. The constructor builds the two color animators from resources reached through
 * containerView. onOffsetChanged, acting as an AppBarLayout offset listener, uses those animators
 * along with the cached scroll range and the percentage kept from the previous call. The animators
 * must exist before the first offset event, and the constructor sets them.
 */
package app.activitydetail;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewGroupKt;

import app.extensions.ExtensionsKt;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;
import uk.os.getoutside.R;

public final class ActivityDetailViewHolder implements AppBarLayout.OnOffsetChangedListener {
    /**
     * True while the floating buttons are shown. It starts true in the constructor and flips only
     * when the percentage crosses 20, so each container update runs once per crossing.
     */
    public boolean fabsVisible;
    /**
     * Optional extra title animator. It is started and reversed with the other two only when it is
     * non-null.
     */
    public ValueAnimator titleAnimator;
    @NotNull
    public final View containerView;

    /**
     * Animates the toolbar background from transparent to the primary color. It is built in the
     * constructor and started or reversed in onOffsetChanged.
     */
    public ObjectAnimator appBarColorAnimator;
    public ObjectAnimator appBarTitleAnimator;
    /**
     * App bar scroll range. It is read on the first offset event and cached; while the stored
     * value is 0, it is read again on the next event.
     */
    public int totalScrollRange;
    /**
     * Set after the title animations run forwards at 100 percent, so a later drop in percentage
     * reverses them only once.
     */
    public boolean titleShown;

    /**
     * Percentage from the previous call, starting at 0. It is compared with the new value to
     * detect reaching 100 and scrolling back.
     */
    public int previousPercent;
    @Nullable
    public Integer storedValue;


    /**
     * Sets both scales through a zero-duration view animation, so the view jumps straight to the
     * new size with no visible transition.
     */
    public static final void setViewScale(View view, float f) {
        view.animate().scaleY(f).scaleX(f).setDuration(0L).start();
    }

    @Override
    public final void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");

        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        // Integer percentage collapsed; offsets are negative while collapsing, hence abs. With a
        // range of 600, an offset of -150 gives 150*100/600 = 25, and -420 gives 70.
        int percentage = (Math.abs(offset) * 100) / totalScrollRange;

        // When fully expanded with the fabs visible, both toolbar icons are hidden instantly
        // rather than through scaleView.
        if (percentage == 0 && fabsVisible) {
            AppCompatImageView iconToolbarBookmark = containerView.findViewById(R.id.icon_toolbar_bookmark);
            Intrinsics.checkNotNullExpressionValue(iconToolbarBookmark, "containerView.icon_toolbar_bookmark");
            setViewScale(iconToolbarBookmark, 0f);

            AppCompatImageView iconToolbarShare = containerView.findViewById(R.id.icon_toolbar_share);
            Intrinsics.checkNotNullExpressionValue(iconToolbarShare, "containerView.icon_toolbar_share");
            setViewScale(iconToolbarShare, 0f);
        }

        // Rising above 20 percent hides each fab child and the carousel dots. The flag makes this
        // run only once until the percentage falls back.
        if (percentage > 20 && fabsVisible) {
            fabsVisible = false;
            LinearLayout fragment_activity_detail_fabs = containerView.findViewById(R.id.fragment_activity_detail_fabs);
            Intrinsics.checkNotNullExpressionValue(fragment_activity_detail_fabs, "containerView.fragment_activity_detail_fabs");
            Iterator viewIterator = ViewGroupKt.getChildren(fragment_activity_detail_fabs).iterator();

            while (viewIterator.hasNext()) {
                View view = (View) viewIterator.next();
                ExtensionsKt.scaleView(view, 0f);

                // The toolbar bookmark is rescaled inside the loop, once per fab child, so with an
                // empty fab container it is left as it was.
                AppCompatImageView iconToolbarBookmark = containerView.findViewById(R.id.icon_toolbar_bookmark);
                Intrinsics.checkNotNullExpressionValue(iconToolbarBookmark, "containerView.icon_toolbar_bookmark");
                ExtensionsKt.scaleView(iconToolbarBookmark, 1f);
            }

            TopImagesCarouselView fragment_activity_detail_top_carousel = containerView.findViewById(R.id.fragment_activity_detail_top_carousel);
            fragment_activity_detail_top_carousel.setDotIndicatorAlpha(0f);
        }

        // Mirror of the block above: at or below 20 percent, the fabs and dots return and the
        // toolbar bookmark is scaled down inside the loop.
        if (percentage <= 20 && !fabsVisible) {
            fabsVisible = true;
            LinearLayout fragment_activity_detail_fabs = containerView.findViewById(R.id.fragment_activity_detail_fabs);
            Intrinsics.checkNotNullExpressionValue(fragment_activity_detail_fabs, "containerView.fragment_activity_detail_fabs");
            Iterator viewIterator = ViewGroupKt.getChildren(fragment_activity_detail_fabs).iterator();

            while (viewIterator.hasNext()) {
                View view = (View) viewIterator.next();
                ExtensionsKt.scaleView(view, 1f);

                AppCompatImageView iconToolbarBookmark = containerView.findViewById(R.id.icon_toolbar_bookmark);
                Intrinsics.checkNotNullExpressionValue(iconToolbarBookmark, "containerView.icon_toolbar_bookmark");
                ExtensionsKt.scaleView(iconToolbarBookmark, 0f);
            }

            TopImagesCarouselView fragment_activity_detail_top_carousel = containerView.findViewById(R.id.fragment_activity_detail_top_carousel);
            fragment_activity_detail_top_carousel.setDotIndicatorAlpha(1f);
        }

        // The share icon depends only on the current percentage, not on fabsVisible. It is hidden
        // up to 67 and shown from 68, so 70 shows it and 67 hides it.
        if (percentage <= 67) {
            AppCompatImageView icon_toolbar_share = containerView.findViewById(R.id.icon_toolbar_share);
            Intrinsics.checkNotNullExpressionValue(icon_toolbar_share, "containerView.icon_toolbar_share");
            ExtensionsKt.scaleView(icon_toolbar_share, 0f);
        } else {
            AppCompatImageView icon_toolbar_share = containerView.findViewById(R.id.icon_toolbar_share);
            Intrinsics.checkNotNullExpressionValue(icon_toolbar_share, "containerView.icon_toolbar_share");
            ExtensionsKt.scaleView(icon_toolbar_share, 1f);
        }

        // Runs only on the call that first reaches 100, so staying fully collapsed does not
        // restart the animators.
        if (percentage == 100 && this.previousPercent != 100) {
            ObjectAnimator objectAnimator = this.appBarColorAnimator;
            if (objectAnimator == null) {
                // Throws with the given property name if the animator field is null; the
                // constructor assigns it.
                Intrinsics.throwUninitializedPropertyAccessException("animStartAppBarColor");
                throw null;
            }
            objectAnimator.start();
            ObjectAnimator objectAnimator2 = this.appBarTitleAnimator;
            if (objectAnimator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animStartAppBarTitle");
                throw null;
            }
            objectAnimator2.start();

            titleShown = true;

            ValueAnimator valueAnimator = this.titleAnimator;
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        }

        // Change in percentage since the last call. Any decrease while the title is shown, for
        // example from 100 to 98, reverses all three animations.
        int hasTitle = percentage - this.previousPercent;
        if (hasTitle < 0 && titleShown) {

            ObjectAnimator objectAnimator = this.appBarColorAnimator;
            if (objectAnimator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animStartAppBarColor");
                throw null;
            }
            objectAnimator.reverse();
            ObjectAnimator objectAnimator2 = this.appBarTitleAnimator;
            if (objectAnimator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animStartAppBarTitle");
                throw null;
            }
            objectAnimator2.reverse();
            titleShown = false;

            ValueAnimator valueAnimator2 = this.titleAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.reverse();
            }
        }


        // Stored last so that both checks above compare against the previous event's value.
        this.previousPercent = percentage;
    }

    /**
     * Builds both color animators from views and resources reached through containerView's
     * context. fabsVisible starts true, so the first event above 20 percent hides the fabs.
     */
    public ActivityDetailViewHolder(@NotNull View containerView) {
        super();
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
        fabsVisible = true;

        Toolbar toolbar = containerView.findViewById(R.id.toolbar);

        // The animated property name comes from a string resource, and ObjectAnimator resolves it
        // by name to a setter on the toolbar.
        String string = containerView.getContext().getString(R.string.details_toolbar_animation_background_property);
        int[] iArray = new int[2];
        // A start color of 0 is fully transparent ARGB, so the toolbar fades from clear to the
        // primary color.
        iArray[0] = 0;

        Context context = containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context");

        iArray[1] = ExtensionsKt.getColorInt(context, R.color.primary);

        // ofArgb interpolates each ARGB channel separately rather than the packed integer.
        ObjectAnimator ofFloat = ObjectAnimator.ofArgb(toolbar, string, iArray);

        // Used only as the label of the not-null check below.
        String colorAnimatorExpression = "ofArgb(\n            cont\u2026      .toLong()\n        }";
        // The duration is the platform's long animation time, read as an integer resource.
        int duration = containerView.getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
        long longDuration = (long) duration;
        ofFloat.setDuration(longDuration);

        Intrinsics.checkNotNullExpressionValue(ofFloat, colorAnimatorExpression);
        appBarColorAnimator = ofFloat;

        TextView item_detail_title_appbar = containerView.findViewById(R.id.item_detail_title_appbar);

        String textColorProperty = containerView.getContext().getString(R.string.details_toolbar_animation_textcolor_property);
        int[] textColors = new int[2];

        Context context1 = containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "containerView.context");

        // The title text fades from the transparent variant of the neutral color to the opaque
        // one.
        int startTextColor = ExtensionsKt.getColorInt(context1, R.color.neutral1_transparent);
        textColors[0] = startTextColor;

        Context context2 = containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "containerView.context");

        int endTextColor = ExtensionsKt.getColorInt(context2, R.color.neutral1);
        textColors[1] = endTextColor;

        ObjectAnimator colorAnimator = ObjectAnimator.ofArgb(item_detail_title_appbar, textColorProperty, textColors);

        String titleAnimatorExpression = "ofArgb(\n            cont\u2026ANIMATION_DELAY\n        }";
        int duration1 = containerView.getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
        long longDuration1 = (long) duration1;
        colorAnimator.setDuration(longDuration1);

        // The title animation begins 300 ms after it is started, so at 100 percent it lags behind
        // the background color change.
        long startDelay = 300;
        colorAnimator.setStartDelay(startDelay);

        Intrinsics.checkNotNullExpressionValue(colorAnimator, titleAnimatorExpression);
        appBarTitleAnimator = colorAnimator;
    }
}
