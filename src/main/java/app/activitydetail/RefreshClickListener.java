/*
 * Click handler for the activity detail screen that asks the fragment's view model to reload its
 * data.
 */
package app.activitydetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class RefreshClickListener extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only checked for null and is otherwise unused. Any click triggers
        // the same refresh.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    public RefreshClickListener(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
