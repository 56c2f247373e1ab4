/*
 * Deferred action that, when invoked, asks the detail fragment's add-photo view model to upload
 * the photo described by the stored parameters.
 */
package app.activitydetail;

import app.activitydetail.photos.addphoto.UploadPhotoParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class DetailLoadAction extends Lambda implements Function0 {
    public final ActivityDetailFragment fragment;
    public final UploadPhotoParams model;

    @Override
    public Object invoke() {
        // The view model is looked up at invoke time rather than at construction, so the call uses
        // whatever instance the fragment holds when the action runs.
        fragment.getAddNewPhotoViewModel().uploadPhoto(model);
        return Unit.INSTANCE;
    }

    public DetailLoadAction(ActivityDetailFragment fragment, UploadPhotoParams model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
}
