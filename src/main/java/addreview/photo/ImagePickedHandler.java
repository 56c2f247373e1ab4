/*
 * Takes the Intent returned by the image picker and turns it into a photo selection. It parses the
 * picked image's Uri through the fragment's media picker, stores that Uri on the photo view model,
 * and hands the Uri, the activity kind and id, a content resolver and a PlaceDataSource to
 * onPhotoSelected. When the intent yields no Uri, nothing is changed. Each late-set property it
 * reads throws an UninitializedPropertyAccessException naming it when unset.
 */
package addreview.photo;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import features.permission.PlaceDataSource;
import app.media.picker.MediaPicker;
import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;
import photoreview.thumbnail.PhotoForReviewViewModel;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class ImagePickedHandler extends Lambda<Unit> implements Function1<Intent, Unit> {

    public final AddReviewFragment fragment;

    public ImagePickedHandler(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Intent intent) {
        MediaPicker imagePickerHelper = fragment.imagePickerHelper;
        if (imagePickerHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(intent, "it");
        // A null Uri skips the whole selection step and the method just returns.
        Uri imageUri = imagePickerHelper.parseUri(intent);
        if (imageUri != null) {
            AddReviewFragment fragmentRef = fragment;
            AddReviewViewModel viewModel = fragmentRef.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ContentResolver contentResolver = fragmentRef.requireContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(
                    contentResolver,
                    "requireContext().contentResolver"
            );
            // The fragment's dependencies value is cast to PlaceDataSource and passed on as the
            // permission ensurer.
            PlaceDataSource permissionEnsurer = (PlaceDataSource)
                    fragment.dependencies.getValue();
            Intrinsics.checkNotNullParameter(imageUri, "imageUri");
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            Intrinsics.checkNotNullParameter(permissionEnsurer, "permissionEnsurer");
            PhotoForReviewViewModel photoViewModel = viewModel.photoViewModel;
            Objects.requireNonNull(photoViewModel);
            Intrinsics.checkNotNullParameter(imageUri, "uri");
            // The Uri is stored before onPhotoSelected runs, so PhotoMetadataReadyHandler can
            // later read it back as the single selected photo.
            photoViewModel.photoUri = imageUri;
            // The same photoViewModel object, read through its base type to reach onPhotoSelected.
            BaseAddNewPhotoViewModel basePhotoViewModel = viewModel.photoViewModel;
            ActivityKind activityKind = viewModel.activityKind;
            // Activity kind and id are checked only after the Uri was stored, so a throw here
            // still leaves photoUri set.
            if (activityKind == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityKind");
                throw null;
            }
            String activityId = viewModel.activityId;
            if (activityId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityId");
                throw null;
            }
            basePhotoViewModel.onPhotoSelected(
                    activityKind,
                    activityId,
                    imageUri,
                    permissionEnsurer,
                    contentResolver
            );
        }
        return Unit.INSTANCE;
    }
}
