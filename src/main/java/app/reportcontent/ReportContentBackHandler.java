package app.reportcontent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity;

/**
 * Always returns true, so the event counts as handled once the activity's k.b() has run.
 */
public final class ReportContentBackHandler implements z.w.d0.b.c_2 {

    public final ReportContentActivity activity;

    public ReportContentBackHandler(ReportContentActivity reportContentActivity) {
        this.activity = reportContentActivity;
    }

    @Override
    public final boolean a() {
        ComponentActivity reportContentActivity = this.activity;
        Intrinsics.checkNotNullParameter(reportContentActivity, "this$0");
        reportContentActivity.k.b();
        return true;
    }
}
