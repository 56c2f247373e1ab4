/*
 * Click handler that asks the fragment's view model to refresh. It reads the fragment's viewModel
 * field at click time, so that field must be assigned before the first click.
 */
package app.reportcontent.reasons;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.reportingcontent.reasons.ReportContentReasonsFragment;

public final class ReportReasonsClickListener implements View.OnClickListener {
    public final ReportContentReasonsFragment fragment;

    public ReportReasonsClickListener(ReportContentReasonsFragment reportContentReasonsFragment) {
        this.fragment = reportContentReasonsFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportContentReasonsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReportContentReasonsViewModel viewModel = fragment.viewModel;
        // An unassigned viewModel raises Kotlin's uninitialized-property exception. The throw null
        // after it ends the branch and is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.refresh();
    }
}
