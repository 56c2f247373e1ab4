/*
 * Zero-argument function bound to an ActivityDetailViewModel; each invoke calls that view model's
 * onRefresh and returns Unit.
 */
package app.activitydetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The given view model stays the receiver for this object's lifetime.
     */
    public RefreshFunction(ActivityDetailViewModel viewModel) {
        super(0, viewModel, ActivityDetailViewModel.class, "onRefresh", "onRefresh()V", 0);
    }

    @Override
    public Object invoke() {
        ActivityDetailViewModel activityDetailViewModel = (ActivityDetailViewModel) this.receiver;
        activityDetailViewModel.onRefresh();
        return kotlin.Unit.INSTANCE;
    }
}
