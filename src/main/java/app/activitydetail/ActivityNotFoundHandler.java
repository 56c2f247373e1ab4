package app.activitydetail;

import app.analytics.SelectionEvent;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Records an "activity not found" selection event. The Boolean is ignored, so every emission is
 * tracked, whether true or false.
 */
public final class ActivityNotFoundHandler extends k implements l<Boolean, Unit> {
    public final ActivityDetailFragment $fragment;

    public ActivityNotFoundHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit n(Boolean bool) {
        this.$fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ACTIVITY_NOT_FOUND);
        return Unit.INSTANCE;
    }
}
