/*
 * Drives the full-screen carousel's overlay from boolean inputs; the id given at construction
 * picks one of three behaviours against the FullScreenCarouselFragment held in target. Id 0 shows
 * or hides the toolbar, author, post date, separator, like icon, like count and gradient together.
 * Id 1 switches the like icon between two drawables, and id 2 toggles only the like count. Every
 * branch looks its views up through the fragment's current root view, so it must run while that
 * view exists. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;

public final class CarouselVisibilityUpdater extends Lambda implements Function1 {
    /**
     * Chooses among the three branches of invoke; the same instance always takes the same branch.
     */
    public final int id;
    public final Object target;

    public CarouselVisibilityUpdater(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Unboxing needs a non-null Boolean input, otherwise this line throws before any view
            // is touched.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            FullScreenCarouselFragment fullScreenCarouselFragment = (FullScreenCarouselFragment) this.target;
            View view = fullScreenCarouselFragment.getView();
            View findViewById = view == null ? null : view.findViewById(R.id.activityFullscreenToolbar);
            // If the first lookup fails, this check throws before anything has changed. A failure
            // at a later check leaves the widgets handled before it already updated.
            Intrinsics.checkNotNullExpressionValue(findViewById, "activityFullscreenToolbar");
            ExtensionsKt.setVisibleOrInvisible(findViewById, booleanValue);
            View view2 = fullScreenCarouselFragment.getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.textViewPerson);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "textViewPerson");
            ExtensionsKt.setVisibleOrInvisible(findViewById2, booleanValue);
            View view3 = fullScreenCarouselFragment.getView();
            View findViewById3 = view3 == null ? null : view3.findViewById(R.id.textViewPostDate);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "textViewPostDate");
            ExtensionsKt.setVisibleOrInvisible(findViewById3, booleanValue);
            View view4 = fullScreenCarouselFragment.getView();
            // View.findViewById checks the view it is called on first, so the second lookup
            // returns the same separator view that the first one found.
            View findViewById4 = (view4 != null ? view4.findViewById(R.id.separator) : null).findViewById(R.id.separator);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "separator.separator");
            ExtensionsKt.setVisibleOrInvisible(findViewById4, booleanValue);
            View view5 = fullScreenCarouselFragment.getView();
            View findViewById5 = view5 == null ? null : view5.findViewById(R.id.imageViewLike);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "imageViewLike");
            ExtensionsKt.setVisibleOrInvisible(findViewById5, booleanValue);
            View view6 = fullScreenCarouselFragment.getView();
            View findViewById6 = view6 == null ? null : view6.findViewById(R.id.textViewLikesAmount);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "textViewLikesAmount");
            // The like count and gradient go through setVisibleOrGone, while the widgets above use
            // setVisibleOrInvisible. Id 2 toggles the same like count through
            // setVisibleOrInvisible, so the two branches hide that view through different helpers.
            ExtensionsKt.setVisibleOrGone(findViewById6, booleanValue);
            View view7 = fullScreenCarouselFragment.getView();
            View findViewById7 = view7 != null ? view7.findViewById(R.id.fullScreenCarouselGradient) : null;
            Intrinsics.checkNotNullExpressionValue(findViewById7, "fullScreenCarouselGradient");
            ExtensionsKt.setVisibleOrGone(findViewById7, booleanValue);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // This stays null when the fragment has no root view, so the setImageResource call
            // below needs the view to exist.
            AppCompatImageView appCompatImageView = null;
            // True selects ic_like_filled and false selects ic_like. For example, passing true
            // after a like shows the filled drawable.
            if (((Boolean) obj).booleanValue()) {
                View view8 = ((FullScreenCarouselFragment) this.target).getView();
                if (view8 != null) {
                    appCompatImageView = (AppCompatImageView) view8.findViewById(R.id.imageViewLike);
                }
                appCompatImageView.setImageResource(R.drawable.ic_like_filled);
            } else {
                View view9 = ((FullScreenCarouselFragment) this.target).getView();
                if (view9 != null) {
                    appCompatImageView = (AppCompatImageView) view9.findViewById(R.id.imageViewLike);
                }
                appCompatImageView.setImageResource(R.drawable.ic_like);
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Changes only the like count and leaves the rest of the overlay as id 0 last set it.
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            View view10 = ((FullScreenCarouselFragment) this.target).getView();
            View findViewById8 = view10 == null ? null : view10.findViewById(R.id.textViewLikesAmount);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "textViewLikesAmount");
            ExtensionsKt.setVisibleOrInvisible(findViewById8, booleanValue2);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
