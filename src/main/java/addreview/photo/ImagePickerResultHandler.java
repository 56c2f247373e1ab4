/*
 * Receives the image picker's result code and passes it on to the photo view model's attachPhoto,
 * together with the photo parameters captured when the pick started. It gets the fragment's
 * PlaceDataSource dependency and the content resolver at call time, so the fragment must still be
 * attached and its view model set.
 */
package addreview.photo;

import android.content.ContentResolver;

import app.activitydetail.photos.addphoto.AddPhotoParams;
import features.permission.PlaceDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class ImagePickerResultHandler extends Lambda implements Function1 {
    public final AddReviewFragment fragment;
    /**
     * Captured at construction, so the attach call gets the parameters of the pick that produced
     * this result.
     */
    public final AddPhotoParams params;

    public ImagePickerResultHandler(AddReviewFragment addReviewFragment, AddPhotoParams addPhotoParams) {
        super(1);
        this.fragment = addReviewFragment;
        this.params = addPhotoParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer resultCode = (Integer) obj;
        // -1 is Activity.RESULT_OK
        boolean resultOk = resultCode != null && resultCode.intValue() == -1;
        AddReviewViewModel addReviewViewModel = this.fragment.viewModel;
        if (addReviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AddPhotoParams addPhotoParams = this.params;
        // The fragment's dependencies holder is unwrapped with getValue and cast to
        // PlaceDataSource. attachPhoto receives it as the permissionEnsurer argument.
        PlaceDataSource placeDataSource = (PlaceDataSource) this.fragment.dependencies.getValue();
        ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        Intrinsics.checkNotNullParameter(addPhotoParams, "params");
        Intrinsics.checkNotNullParameter(placeDataSource, "permissionEnsurer");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        addReviewViewModel.photoViewModel.attachPhoto(resultOk, addPhotoParams, placeDataSource, contentResolver);
        return Unit.INSTANCE;
    }
}
