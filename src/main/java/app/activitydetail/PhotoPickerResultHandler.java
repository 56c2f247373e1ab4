/*
 * Receives the result code of a photo pick and forwards it to the fragment's add-photo view model.
 * It turns the code into a success flag and calls attachPhoto with the stored AddPhotoParams, the
 * place data source from the fragment's viewModelFactory2 and the context's ContentResolver.
 */
package app.activitydetail;

import android.content.ContentResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.activitydetail.photos.addphoto.AddPhotoParams;
import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;
import features.permission.PlaceDataSource;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class PhotoPickerResultHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final AddPhotoParams photoSource;

    public PhotoPickerResultHandler(ActivityDetailFragment activityDetailFragment, AddPhotoParams addPhotoParams) {
        super(1);
        this.fragment = activityDetailFragment;
        this.photoSource = addPhotoParams;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        boolean z2 = false;
        // -1 is Activity.RESULT_OK; a null or any other code, such as cancel (0), yields false,
        // and attachPhoto is still called with that flag.
        if (num != null && num.intValue() == -1) {
            z2 = true;
        }
        BaseAddNewPhotoViewModel addNewPhotoViewModel = this.fragment.getAddNewPhotoViewModel();
        AddPhotoParams addPhotoParams = this.photoSource;
        PlaceDataSource viewModel = (PlaceDataSource) this.fragment.viewModelFactory2.getValue();
        // requireContext throws IllegalStateException if the fragment is detached when the result
        // arrives.
        ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        addNewPhotoViewModel.attachPhoto(z2, addPhotoParams, viewModel, contentResolver);
        return Unit.INSTANCE;
    }
}
