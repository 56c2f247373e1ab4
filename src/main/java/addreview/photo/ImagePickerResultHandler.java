package addreview.photo;

import android.content.ContentResolver;

import app.activitydetail.photos.addphoto.AddPhotoParams;
import features.permission.PlaceDataSource;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Receives the picker's result code and hands it, with the params and content resolver, to the
 * photo view model.
 */
public final class ImagePickerResultHandler extends k implements l {
    public final AddReviewFragment fragment;
    public final AddPhotoParams params;

    public ImagePickerResultHandler(AddReviewFragment addReviewFragment, AddPhotoParams addPhotoParams) {
        super(1);
        this.fragment = addReviewFragment;
        this.params = addPhotoParams;
    }

    @Override
    public final Object n(Object obj) {
        // A null code counts as not OK, so attachPhoto still runs, with false, when the picker
        // returns no code.
        Integer resultCode = (Integer) obj;
        // -1 is Activity.RESULT_OK
        boolean resultOk = resultCode != null && resultCode.intValue() == -1;
        // Throws if the view model was never set, before any dependency or resolver is fetched.
        AddReviewViewModel addReviewViewModel = this.fragment.viewModel;
        if (addReviewViewModel == null) {
            j.l("viewModel");
            throw null;
        }
        AddPhotoParams addPhotoParams = this.params;
        PlaceDataSource placeDataSource = (PlaceDataSource) this.fragment.dependencies.getValue();
        ContentResolver contentResolver = this.fragment.t0().getContentResolver();
        j.d(contentResolver, "requireContext().contentResolver");
        j.e(addPhotoParams, "params");
        j.e(placeDataSource, "permissionEnsurer");
        j.e(contentResolver, "contentResolver");
        addReviewViewModel.photoViewModel.attachPhoto(resultOk, addPhotoParams, placeDataSource, contentResolver);
        return i0_2.a;
    }
}
