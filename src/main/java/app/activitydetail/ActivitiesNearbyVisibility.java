/*
 * Shows or hides the nearby-activities section of the detail screen from a Boolean value, using
 * setVisibleOrGone on that section's view.
 */
package app.activitydetail;

import android.view.View;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ActivitiesNearbyVisibility extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        boolean visibility = (Boolean) obj;
        View view = this.fragment.getView();
        View activitiesNearbyView = view == null ? null : view.findViewById(R.id.activitiesNearbyView);
        // Throws when the fragment has no view or the section is missing, so this must run only
        // while the fragment's view exists.
        Intrinsics.checkNotNullExpressionValue(activitiesNearbyView, "activitiesNearbyView");
        ExtensionsKt.setVisibleOrGone(activitiesNearbyView, visibility);
        return Unit.INSTANCE;
    }

    public ActivitiesNearbyVisibility(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
