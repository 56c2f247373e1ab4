/*
 * A no-argument callback that starts a photo upload: it passes the params captured at construction
 * to the photo view model's uploadPhoto. It serves as the OK action of the upload-terms dialog, so
 * the upload starts only once the user confirms.
 */
package addreview.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.activitydetail.photos.addphoto.UploadPhotoParams;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

public final class UploadPhotoAction extends Lambda<Unit> implements Function0<Unit> {

    public final AddReviewFragment fragment;

    public final UploadPhotoParams photoParams;

    public UploadPhotoAction(AddReviewFragment fragment, UploadPhotoParams photoParams) {
        super(0);
        this.fragment = fragment;
        this.photoParams = photoParams;
    }

    @Override
    public Unit invoke() {
        // The view model is read when the callback runs, not when it was built, so it reflects the
        // fragment's current value.
        AddReviewViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        UploadPhotoParams it = photoParams;
        // The params were captured when the dialog was built; a null here fails with an exception
        // naming photoParams before any upload starts.
        Intrinsics.checkNotNullExpressionValue(it, "photoParams");
        Intrinsics.checkNotNullParameter(it, "photoParams");
        viewModel.photoViewModel.uploadPhoto(it);
        return Unit.INSTANCE;
    }
}
