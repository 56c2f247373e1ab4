/*
 * Page-change callback that drives a dot indicator from a ViewPager2: scroll offsets move the dots
 * continuously, and page selections refresh the dot count and position, but only while scrolling
 * is idle. The scroll state is tracked in a flag, and the adapter and pager are read from the
 * attacher that created this listener.
 */
package app.photo.indicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;

/**
 * Updates the indicator from the page changes of a ViewPager2.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * True while the pager is not being dragged or settling; starts true so a selection before any
     * scroll is applied.
     */
    public boolean isIdle;
    public final ScrollingPagerIndicator indicator;
    public final PagerIndicatorAttacher attacher;

    public PagerPageChangeListener(ScrollingPagerIndicator indicator, PagerIndicatorAttacher attacher) {
        this.indicator = indicator;
        this.attacher = attacher;
        this.isIdle = true;
    }

    // Scroll state changed; state 0 is idle.
    @Override
    public void onPageScrollStateChanged(int state) {
        this.isIdle = state == 0;
    }

    // Page scrolled; the offset is clamped to [0, 1].
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float offset = positionOffset;
        // E.g. an offset of -0.2 becomes 0 and 1.3 becomes 1, keeping the indicator within one
        // page step.
        if (positionOffset < 0.0F) {
            offset = 0.0F;
        } else if (positionOffset > 1.0F) {
            offset = 1.0F;
        }

        this.indicator.setScrollProgress(position, offset);
    }

    // Page selected.
    @Override
    public void onPageSelected(int position) {
        // Selections made mid-scroll are ignored here, since onPageScrolled already moves the
        // indicator during the swipe.
        if (this.isIdle) {
            RecyclerView.Adapter adapter = this.attacher.adapter;
            if (adapter != null) {
                // Re-reads the count so items added or removed since attach are reflected in the
                // dots.
                int count = adapter.getItemCount();
                this.indicator.setDotCount(count);
            }

            ViewPager2 pager = this.attacher.pager;
            // The pager is set during attach, so reaching null means the listener was used without
            // attaching.
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            this.indicator.setCurrentPosition(pager.getCurrentItem());
        }
    }
}
