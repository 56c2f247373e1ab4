/*
 * Click handler for the save button that logs a save analytics event on every click and asks the
 * fragment's view model to save only when the flag given at construction is true.
 */
package app.activitydetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class SaveButtonClickHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final boolean saveAndClose;

    public SaveButtonClickHandler(ActivityDetailFragment activityDetailFragment, boolean z2) {
        super(1);
        this.fragment = activityDetailFragment;
        this.saveAndClose = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "$noName_0");
        this.fragment.getFirebaseTracker().logEvent(SelectionEvent.SAVE);
        // With the flag false the click is still logged, but no save is requested.
        if (this.saveAndClose) {
            this.fragment.getViewModel().save();
        }
        return Unit.INSTANCE;
    }
}
