/*
 * Click handler for a View that first logs the add-photo selection and then passes the click on to
 * the fragment's add-photo view model.
 */
package app.activitydetail;

import android.view.View;

import app.analytics.SelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class AddPhotoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivityDetailFragment $fragment;

    public AddPhotoClick(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit invoke(View view) {
        // A null view fails here with Kotlin's null-parameter exception before anything is
        // tracked.
        Intrinsics.checkNotNullParameter(view, "it");
        // Tracking comes first, so the event is recorded even if the view model call that follows
        // throws.
        this.$fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ADD_PHOTO);
        this.$fragment.getAddNewPhotoViewModel().onAddPhotoClicked();
        return Unit.INSTANCE;
    }
}
