/*
 * Deferred task that jumps a ViewPager2 to the fragment's currentPosition without animation,
 * reading the position when it runs rather than when it was created.
 */
package app.activity.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;

public final class ScrollToPageRunnable implements Runnable {

    public final View view;

    public final FullScreenCarouselFragment fragment;

    /**
     * view must be a ViewPager2, or run throws ClassCastException.
     */
    public ScrollToPageRunnable(View view, FullScreenCarouselFragment fullScreenCarouselFragment) {
        this.view = view;
        this.fragment = fullScreenCarouselFragment;
    }

    @Override
    public final void run() {
        ((ViewPager2) this.view).setCurrentItem(this.fragment.currentPosition, false);
    }
}
