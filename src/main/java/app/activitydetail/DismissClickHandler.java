/*
 * Click handler, as a Kotlin one-argument function taking the clicked View, that asks the activity
 * detail fragment's host MainView to clear its search.
 */
package app.activitydetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.base.BaseFragment2;
import app.ui.main.MainView;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class DismissClickHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public DismissClickHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The view is only null-checked; nothing else reads it.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseFragment2 baseFragment2 = this.fragment;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        // When findHost returns null, nothing is cleared and Unit is still returned.
        MainView mainView = baseFragment2.findHost();
        if (mainView != null) {
            mainView.clearSearch();
        }
        return Unit.INSTANCE;
    }
}
