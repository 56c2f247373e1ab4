/*
 * One-argument callback that takes an activity's location response and asks the detail fragment to
 * open its full-screen map at that location. It returns Unit, as the function contract requires.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ActivityLocationHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a type check, so anything other than a LocationResponse
        // throws ClassCastException. A null argument is rejected by the check that follows.
        LocationResponse locationResponse = (LocationResponse) obj;
        Intrinsics.checkNotNullParameter(locationResponse, "activityLocation");
        ActivityDetailFragment.openFullScreenMap(this.fragment, locationResponse);
        return Unit.INSTANCE;
    }

    public ActivityLocationHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
