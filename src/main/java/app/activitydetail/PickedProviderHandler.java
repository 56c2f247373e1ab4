/*
 * Bound function reference that records which image source the user picked on a photo-uploading
 * view model. The reflection metadata given to the superclass names the handler method and its
 * signature. invoke, however, writes the chosen provider straight into the model's photoSource
 * field.
 */
package app.activitydetail;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;
import app.activitydetail.photos.addphoto.PhotoUploader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PickedProviderHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ImageProvider imageProvider = (ImageProvider) obj;
        Intrinsics.checkNotNullParameter(imageProvider, "p0");
        // The receiver must be a PhotoUploader, otherwise this cast throws. The field written
        // below belongs to its base view model type.
        BaseAddNewPhotoViewModel baseAddNewPhotoViewModel = (PhotoUploader) this.receiver;
        baseAddNewPhotoViewModel.photoSource = imageProvider;
        return Unit.INSTANCE;
    }

    public PickedProviderHandler(Object receiver) {
        // The arguments are the arity of one, the bound receiver, the owning class, the method
        // name, its JVM signature and a zero flag set.
        super(1, receiver, PhotoUploader.class, "handlePickedProvider",
                "handlePickedProvider(Lcom/github/dhaval2404/imagepicker/constant/ImageProvider;)V", 0);
    }
}
