package app.activitydetail;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told by the image picker which source the user took the photo from; the add-photo view model
 * keeps it, since only camera photos may be given the device's current location.
 */
public final class PhotoPickerInterceptor extends Lambda<Unit> implements Function1<ImageProvider, Unit> {
    public final BaseAddNewPhotoViewModel viewModel;

    public PhotoPickerInterceptor(BaseAddNewPhotoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ImageProvider imageProvider) {
        this.viewModel.photoSource = imageProvider;
        return Unit.INSTANCE;
    }
}
