/*
 * One-argument function that, given a clicked View, asks the fragment's view model to determine
 * the bookmark state and returns Unit.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityDetailClickLambda extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public ActivityDetailClickLambda(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null view fails this check and throws before the view model is reached.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.getViewModel().determineBookmarkState();
        return kotlin.Unit.INSTANCE;
    }
}
