package app.activitydetail;

import android.view.View;

import app.analytics.SelectionEvent;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Click handler for the add-photo control.
 */
public final class AddPhotoClick extends k implements l<View, i0_2> {
    public final ActivityDetailFragment $fragment;

    public AddPhotoClick(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public i0_2 n(View view) {
        j.e(view, "it");
        // The selection is tracked before the view model is told, so the event is recorded even if
        // onAddPhotoClicked then throws.
        this.$fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ADD_PHOTO);
        this.$fragment.getAddNewPhotoViewModel().onAddPhotoClicked();
        return i0_2.a;
    }
}
