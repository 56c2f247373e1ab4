/*
 * Toolbar menu handler for the report message screen. A click on the submit item, when a report
 * reason is set, posts the Submit event and then starts SubmitReportCoroutine in the view model's
 * scope with that reason.
 */
package app.reportcontent.message;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReportContentMenuListener implements Toolbar.OnMenuItemClickListener {

    public final ReportContentMessageFragment fragment;

    public ReportContentMenuListener(ReportContentMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ReportContentMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Items are matched by id against the fragment's submit item. Any other item is ignored
        // but still consumed, because the method returns true on every path that does not throw.
        if (it.getItemId() == fragment.getSubmitMenuItem().getItemId()) {
            ReportContentMessageViewModel reportContentMessageViewModel = fragment.messageViewModel;
            // The fragment's view model must be assigned before the menu is used; otherwise an
            // uninitialized-property exception is thrown.
            if (reportContentMessageViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ReportReasonUiModel reportReasonUiModel = reportContentMessageViewModel.reason.getValue();
            // With no reason selected nothing happens, so Submit is posted only when a reason
            // exists.
            if (reportReasonUiModel != null) {
                reportContentMessageViewModel.mutableEvent.setValue(ReportContentEvent.Submit.INSTANCE);
                // Submit is set before launch is called. The coroutine is bound to viewModelScope,
                // so it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(reportContentMessageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitReportCoroutine(reportContentMessageViewModel, reportReasonUiModel, null));
            }
        }
        return true;
    }
}
