package app.reportcontent;

import androidx.activity.ComponentActivity;

import e0.w0.v.j;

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
        j.e(reportContentActivity, "this$0");
        reportContentActivity.k.b();
        return true;
    }
}
