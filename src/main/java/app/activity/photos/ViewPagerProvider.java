/*
 * Function that looks up the carousel's ViewPager2 by id each time it is invoked, not at
 * construction, so the carousel's layout must be inflated before the call.
 */
package app.activity.photos;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;

import uk.os.getoutside.R;

public final class ViewPagerProvider extends Lambda implements Function0 {
    public final TopImagesCarouselView carousel;

    public ViewPagerProvider(TopImagesCarouselView topImagesCarouselView) {
        super(0);
        this.carousel = topImagesCarouselView;
    }

    @Override
    public Object invoke() {
        // A missing view yields null, which the cast passes through to the caller.
        return (ViewPager2) this.carousel.findViewById(R.id.fragment_activity_detail_viewpager);
    }
}
