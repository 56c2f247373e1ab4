/*
 * Bound function reference that puts a loaded photo list into the fragment's top image carousel.
 * It finds the carousel in the fragment's current view and restores the carousel position saved in
 * the fragment's view model. It then hands over the photos with a position-change handler and an
 * add-photo click handler, both bound to the same fragment.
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

public final class PhotoUrlsReceivedHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        PhotosWithPlaceholder p1 = (PhotosWithPlaceholder) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        ActivityDetailFragment receiver = (ActivityDetailFragment) this.receiver;
        View carousel2 = receiver.getView();
        TopImagesCarouselView carousel;
        if (carousel2 == null) {
            carousel = null;
        } else {
            carousel = (TopImagesCarouselView) carousel2.findViewById(R.id.fragment_activity_detail_top_carousel);
        }
        // The saved position is applied before setPhotos, so the new list is set on a carousel
        // already at that position.
        carousel.setCurrentPosition(receiver.getViewModel().carouselPosition);
        // New handler objects are created for every photo update.
        CarouselPositionHandler carouselPositionHandler = new CarouselPositionHandler(receiver);
        AddPhotoClick addPhotoClick = new AddPhotoClick(receiver);

        carousel.setPhotos(p1, carouselPositionHandler, addPhotoClick);

        return Unit.INSTANCE;
    }


    public PhotoUrlsReceivedHandler(Object p1) {
        // Kotlin reference metadata: the name, the JVM signature and arity 1.
        super(1, p1, ActivityDetailFragment.class, "onPhotoUrlsReceived",
                "onPhotoUrlsReceived(Luk/co/norralio/getoutside/features/activityDetail/PhotosWithPlaceholder;)V", 0);
    }
}
