/*
 * Bound function reference that shows thumbnails in the fragment's top image carousel. It finds
 * the carousel in the fragment's current view, restores the position saved in the view model, then
 * passes the thumbnails to showThumbnails. It is the counterpart of the photo-URL handler in the
 * same fold.
 */
package app.activitydetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.photos.TopImagesCarouselView;
import uk.os.getoutside.R;

public final class ThumbnailReceivedHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        ThumbnailWithPlaceholder p1 = (ThumbnailWithPlaceholder) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        ActivityDetailFragment receiver = (ActivityDetailFragment) this.receiver;
        View carousel2 = receiver.getView();
        TopImagesCarouselView carousel;
        if (carousel2 == null) {
            carousel = null;
        } else {
            carousel = (TopImagesCarouselView) carousel2.findViewById(R.id.fragment_activity_detail_top_carousel);

        }
        // The position is restored before the thumbnails are shown, the same order used for full
        // photos.
        carousel.setCurrentPosition(receiver.getViewModel().carouselPosition);
        carousel.showThumbnails(p1);

        return Unit.INSTANCE;
    }

    public ThumbnailReceivedHandler(Object p1) {
        // Kotlin reference metadata: the name, the JVM signature and arity 1.
        super(1, p1, ActivityDetailFragment.class, "onThumbnailReceived", "onThumbnailReceived(Luk/co/norralio/getoutside/features/activityDetail/ThumbnailWithPlaceholder;)V", 0);
    }
}
