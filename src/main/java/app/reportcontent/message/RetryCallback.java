package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;

/**
 * Posts a Retry event to the fragment's message view model. It throws if the view model has not
 * been set by the time it runs.
 */
public final class RetryCallback extends e0.w0.v.k implements e0.w0.u.a {

    public final ReportContentMessageFragment fragment;

    public RetryCallback(ReportContentMessageFragment reportContentMessageFragment) {
        super(0);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object c() {
        ReportContentMessageViewModel reportContentMessageViewModel = this.fragment.messageViewModel;
        if (reportContentMessageViewModel != null) {
            reportContentMessageViewModel.mutableEvent.l(ReportContentEvent.Retry.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
