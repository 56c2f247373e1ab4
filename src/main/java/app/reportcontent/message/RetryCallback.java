package app.reportcontent.message;

import e0.i0_2;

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
            return i0_2.a;
        }
        e0.w0.v.j.l("viewModel");
        throw null;
    }
}
