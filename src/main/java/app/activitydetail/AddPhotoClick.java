package app.activitydetail;

import android.view.View;

import app.analytics.SelectionEvent;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Click handler for the add-photo control.
 */
public final class AddPhotoClick extends k implements l<View, Unit> {
    public final ActivityDetailFragment $fragment;

    public AddPhotoClick(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit n(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The selection is tracked before the view model is told, so the event is recorded even if
        // onAddPhotoClicked then throws.
        this.$fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ADD_PHOTO);
        this.$fragment.getAddNewPhotoViewModel().onAddPhotoClicked();
        return Unit.INSTANCE;
    }
}
