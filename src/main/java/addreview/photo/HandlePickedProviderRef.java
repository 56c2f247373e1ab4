/*
 * Acts as a Kotlin function reference to AddReviewViewModel.handlePickedProvider. When the image
 * picker reports which provider the user chose, the view model's photo view model records it as
 * its photoSource. Nothing else changes, and Unit is returned.
 */
package addreview.photo;

import java.util.Objects;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandlePickedProviderRef extends FunctionReferenceImpl implements Function1 {
    public HandlePickedProviderRef(Object obj) {
        // The arguments give arity 1, the bound receiver, the owning class, the method name and
        // its JVM signature. Kotlin uses these for this reference's name and equality.
        super(1, obj, AddReviewViewModel.class, "handlePickedProvider", "handlePickedProvider(Lcom/github/dhaval2404/imagepicker/constant/ImageProvider;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageProvider imageProvider = (ImageProvider) obj;
        Intrinsics.checkNotNullParameter(imageProvider, "p0");
        // receiver is the object passed to the constructor, and it must be an AddReviewViewModel
        // or the cast fails.
        AddReviewViewModel addReviewViewModel = (AddReviewViewModel) this.receiver;
        Objects.requireNonNull(addReviewViewModel);
        Intrinsics.checkNotNullParameter(imageProvider, "provider");
        BaseAddNewPhotoViewModel photoViewModel = addReviewViewModel.photoViewModel;
        Objects.requireNonNull(photoViewModel);
        Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
        // Only stores the provider. No picker is launched from here.
        photoViewModel.photoSource = imageProvider;
        return Unit.INSTANCE;
    }
}
