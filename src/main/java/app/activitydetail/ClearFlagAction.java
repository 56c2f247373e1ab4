/*
 * Leaves the detail screen: disables the fragment's back-press callback, then calls the fragment's
 * back-navigation handler.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke() {
        ActivityDetailFragment activityDetailFragment = this.fragment;
        // Disabled first, so that while the back navigation below runs this callback no longer
        // intercepts back presses.
        activityDetailFragment.backPressedCallback.setEnabled(false);
        activityDetailFragment.handleBackNavigation();
        return Unit.INSTANCE;
    }

    public ClearFlagAction(ActivityDetailFragment activityDetailFragment) {
        super(0);
        this.fragment = activityDetailFragment;
    }
}
