/*
 * Zero-argument callback that posts the Retry event on the fragment's message view model and
 * returns Unit.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryCallback extends Lambda implements Function0 {

    public final ReportContentMessageFragment fragment;

    public RetryCallback(ReportContentMessageFragment reportContentMessageFragment) {
        super(0);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object invoke() {
        // The view model is read from the fragment when the callback runs, not when it is built,
        // so it only has to exist by the time the button is pressed. If it is still null, an
        // uninitialized-property exception is thrown.
        ReportContentMessageViewModel reportContentMessageViewModel = this.fragment.messageViewModel;
        if (reportContentMessageViewModel != null) {
            reportContentMessageViewModel.mutableEvent.setValue(ReportContentEvent.Retry.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
