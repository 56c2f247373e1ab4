/*
 * Callback taking a Boolean that records the activity-not-found selection event through the
 * fragment's tracker. The Boolean is ignored, so every call logs the same event whatever value
 * arrives.
 */
package app.activitydetail;

import app.analytics.SelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ActivityNotFoundHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ActivityDetailFragment $fragment;

    public ActivityNotFoundHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit invoke(Boolean bool) {
        this.$fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ACTIVITY_NOT_FOUND);
        return Unit.INSTANCE;
    }
}
