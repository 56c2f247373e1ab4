package addreview.photo;

import java.util.Objects;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to AddReviewViewModel.handlePickedProvider. The object given to the constructor
 * is the view model that calls go to.
 */
public final class HandlePickedProviderRef extends e0.w0.v.i implements l {
    public HandlePickedProviderRef(Object obj) {
        super(1, obj, AddReviewViewModel.class, "handlePickedProvider", "handlePickedProvider(Lcom/github/dhaval2404/imagepicker/constant/ImageProvider;)V", 0);
    }

    @Override
    public final Object n(Object obj) {
        ImageProvider imageProvider = (ImageProvider) obj;
        Intrinsics.checkNotNullParameter(imageProvider, "p0");
        AddReviewViewModel addReviewViewModel = (AddReviewViewModel) this.g;
        Objects.requireNonNull(addReviewViewModel);
        Intrinsics.checkNotNullParameter(imageProvider, "provider");
        BaseAddNewPhotoViewModel photoViewModel = addReviewViewModel.photoViewModel;
        Objects.requireNonNull(photoViewModel);
        Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
        // Only records the chosen provider; no picking starts here.
        photoViewModel.photoSource = imageProvider;
        return Unit.INSTANCE;
    }
}
