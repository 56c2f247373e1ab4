/*
 * Runnable that moves a ViewPager2 to the TopImagesCarouselView's currentPosition. The position is
 * read when run executes, not at construction, so later changes to currentPosition are used.
 */
package app.activity.photos;

import androidx.viewpager2.widget.ViewPager2;

import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;

public final class ScrollToPageRunnable implements Runnable {
    public final ViewPager2 pager;
    public final TopImagesCarouselView carousel;

    public ScrollToPageRunnable(ViewPager2 viewPager2, TopImagesCarouselView topImagesCarouselView) {
        this.pager = viewPager2;
        this.carousel = topImagesCarouselView;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager2 = this.pager;
        TopImagesCarouselView topImagesCarouselView = this.carousel;
        int defaultPosition = TopImagesCarouselView.defaultPosition;
        // ViewPager2.setCurrentItem without a flag scrolls smoothly to the page.
        viewPager2.setCurrentItem(topImagesCarouselView.currentPosition);
    }
}
