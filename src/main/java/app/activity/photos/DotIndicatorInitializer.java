/*
 * Lazy initializer for the carousel's page-dot indicator. When invoked, it finds the
 * ScrollingPagerIndicator inside the given TopImagesCarouselView, colours unselected dots neutral2
 * and the current dot primary, and returns the indicator.
 */
package app.activity.photos;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;
import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;

import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class DotIndicatorInitializer extends Lambda implements Function0 {
    public final Context context;
    public final TopImagesCarouselView carousel;

    public DotIndicatorInitializer(TopImagesCarouselView topImagesCarouselView, Context context) {
        super(0);
        this.carousel = topImagesCarouselView;
        this.context = context;
    }

    @Override
    public Object invoke() {
        View findViewById = this.carousel.findViewById(R.id.dot_indicator);
        Context context = this.context;
        // The lookup needs the carousel's layout inflated before invoke runs; a missing view
        // leaves null, which fails at setDotColor.
        ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) findViewById;
        scrollingPagerIndicator.setDotColor(ExtensionsKt.getColorInt(context, R.color.neutral2));
        scrollingPagerIndicator.setSelectedDotColor(ExtensionsKt.getColorInt(context, R.color.primary));
        return scrollingPagerIndicator;
    }
}
