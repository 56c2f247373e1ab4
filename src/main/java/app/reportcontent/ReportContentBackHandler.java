/*
 * Navigate-up listener for the report-content activity that sends the toolbar up action through
 * the activity's back-press dispatcher.
 */
package app.reportcontent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity;
import androidx.navigation.ui.AppBarConfiguration;

public final class ReportContentBackHandler implements AppBarConfiguration.OnNavigateUpListener {

    public final ReportContentActivity activity;

    public ReportContentBackHandler(ReportContentActivity reportContentActivity) {
        this.activity = reportContentActivity;
    }

    @Override
    public final boolean onNavigateUp() {
        ComponentActivity reportContentActivity = this.activity;
        Intrinsics.checkNotNullParameter(reportContentActivity, "this$0");
        // Going through the dispatcher lets any registered OnBackPressedCallback handle up exactly
        // as it would a back press. Returning true tells navigation that the up action was
        // handled.
        reportContentActivity.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
