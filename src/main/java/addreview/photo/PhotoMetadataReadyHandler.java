/*
 * A function reference to the fragment's onPhotoWithMetadataReady, with the method's body written
 * out in invoke. Given UploadPhotoParams it hides the progress indicator, makes the stored photo
 * Uri the only selected photo, and hands the params to the view model. It depends on
 * ImagePickedHandler having set photoUri first; if none is set, the selected list is left
 * unchanged.
 */
package addreview.photo;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.activitydetail.photos.addphoto.UploadPhotoParams;
import photoreview.thumbnail.PhotoForReviewViewModel;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.collections.CollectionsKt;

public final class PhotoMetadataReadyHandler
        extends FunctionReferenceImpl
        implements Function1 {
    public PhotoMetadataReadyHandler(Object receiver) {
            // The name and signature strings identify the referenced fragment method for Kotlin's
            // function-reference equality and reflection; the receiver is the fragment.
            super(1, receiver, AddReviewFragment.class,
                    "onPhotoWithMetadataReady", "onPhotoWithMetadataReady(Luk/co/norralio/getoutside/features/activityDetail/photos/addPhoto/UploadPhotoParams;)V", 0);
        }

            @Override
            public Object invoke(Object paramsArg) {
                UploadPhotoParams params = (UploadPhotoParams) paramsArg;
                Intrinsics.checkNotNullParameter(params, "p0");
                AddReviewFragment fragmentRef = (AddReviewFragment) receiver;
                int defaultFlags = AddReviewFragment.DEFAULT_FLAGS;
                fragmentRef.hideProgress();
                AddReviewViewModel viewModel = fragmentRef.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(params, "params");
                PhotoForReviewViewModel photoViewModel = viewModel.photoViewModel;
                Uri photoUri = photoViewModel.photoUri;
                if (photoUri != null) {
                    // Replaces the list with a one-element list, so a second pick displaces the
                    // first instead of adding to it.
                    photoViewModel.selectedPhotos.setValue(CollectionsKt.arrayListOf(new Uri[]{photoUri}));
                }
                // The params are passed on even when no Uri was stored.
                viewModel.setPhotoParams(params);
                return Unit.INSTANCE;
            }
        }
