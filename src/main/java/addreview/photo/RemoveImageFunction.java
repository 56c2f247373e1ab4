package addreview.photo;

import android.net.Uri;

import photoreview.thumbnail.PhotoForReviewViewModel;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;

/**
 * Bound reference to AddReviewFragment.onRemoveImage. The given Uri is only checked: all photo
 * state is cleared, not just that image.
 */
public final class RemoveImageFunction extends e0.w0.v.i implements l {
    public RemoveImageFunction(Object obj) {
        super(1, obj, AddReviewFragment.class, "onRemoveImage", "onRemoveImage(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object n(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "p0");
        AddReviewViewModel addReviewViewModel = ((AddReviewFragment) this.g).viewModel;
        if (addReviewViewModel != null) {
            // The rating is cleared together with the photo state.
            addReviewViewModel.rating = null;
            // Clear the selected photo
            PhotoForReviewViewModel photoForReviewViewModel = addReviewViewModel.photoViewModel;
            photoForReviewViewModel.selectedPhotos.l(e0.o0.h.f);
            photoForReviewViewModel.photoUri = null;
            photoForReviewViewModel.uploading = true;
            return Unit.INSTANCE;
        } else {
            // Reached only when the fragment's view model was never set.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
