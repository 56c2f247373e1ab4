/*
 * Function reference to the fragment's onRemoveImage. When the user removes the attached photo, it
 * clears the review's pending photo parameters and resets the photo view model so it holds no
 * selection and no URI. The Uri argument is only null-checked, so all photo state is reset
 * whichever image is passed.
 */
package addreview.photo;

import android.net.Uri;

import photoreview.thumbnail.PhotoForReviewViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoveImageFunction extends FunctionReferenceImpl implements Function1 {
    public RemoveImageFunction(Object obj) {
        // The bound receiver is the AddReviewFragment, not the view model. The view model is read
        // from the fragment on each call.
        super(1, obj, AddReviewFragment.class, "onRemoveImage", "onRemoveImage(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "p0");
        AddReviewViewModel addReviewViewModel = ((AddReviewFragment) this.receiver).viewModel;
        if (addReviewViewModel != null) {
            // The photo waiting for upload is dropped together with the photo state.
            addReviewViewModel.setPhotoParams(null);
            // Clear the selected photo
            PhotoForReviewViewModel photoForReviewViewModel = addReviewViewModel.photoViewModel;
            // Setting an empty list rather than null means observers of selectedPhotos receive a
            // list with zero entries.
            photoForReviewViewModel.selectedPhotos.setValue(CollectionsKt.emptyList());
            photoForReviewViewModel.photoUri = null;
            photoForReviewViewModel.isUploading = true;
            return Unit.INSTANCE;
        } else {
            // Reached when the fragment's viewModel has not been initialised yet.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
