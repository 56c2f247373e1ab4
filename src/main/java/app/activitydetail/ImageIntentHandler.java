/*
 * Function reference bound to an ActivityDetailFragment that handles the result intent of an image
 * pick. It gathers the picked URI from the intent, the fragment's activity kind, the detail id
 * from its navigation arguments, the value of viewModelFactory2 and the content resolver. It then
 * passes all of these to the add-photo view model's onPhotoSelected. The fragment is the receiver
 * fixed at construction.
 */
package app.activitydetail;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;
import features.permission.PlaceDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class ImageIntentHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes the target as ActivityDetailFragment.onImageIntentReceived(Intent), which takes
     * one argument. The given object becomes the receiver that invoke casts back to the fragment.
     */
    public ImageIntentHandler(Object obj) {
        super(1, obj, ActivityDetailFragment.class, "onImageIntentReceived", "onImageIntentReceived(Landroid/content/Intent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "p0");
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int defaultIndex = ActivityDetailFragment.DEFAULT_INDEX;
        Objects.requireNonNull(activityDetailFragment);
        // getData returns null when the intent carries no URI, and that null is passed on
        // unchanged to onPhotoSelected.
        Uri data = intent.getData();
        BaseAddNewPhotoViewModel addNewPhotoViewModel = activityDetailFragment.getAddNewPhotoViewModel();
        ActivityKind activityKind = activityDetailFragment.activityKind;
        // Reading activityKind before it has been set throws UninitializedPropertyAccessException,
        // so a null is never passed on.
        if (activityKind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityKind");
            throw null;
        }
        String activityDetailId = activityDetailFragment.getArgs().getActivityDetailId();
        Intrinsics.checkNotNullExpressionValue(activityDetailId, "args.activityDetailId");
        PlaceDataSource placeDataSource = (PlaceDataSource) activityDetailFragment.viewModelFactory2.getValue();
        // requireContext throws IllegalStateException if the fragment is detached when the intent
        // arrives.
        ContentResolver contentResolver = activityDetailFragment.requireContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
        addNewPhotoViewModel.onPhotoSelected(activityKind, activityDetailId, data, placeDataSource, contentResolver);
        return Unit.INSTANCE;
    }
}
