package app.activitydetail;

import app.ui.base.BaseFragment2;
import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Opens the report-content destination for the reporting source it receives. This always returns
 * Unit.INSTANCE.
 */
public final class ReportContentNavigator extends k implements l {
    public final ActivityDetailFragment fragment;

    @Override
    public Object n(Object value) {
        ReportingSourceModel reportingSource = (ReportingSourceModel) value;
        BaseFragment2 baseFragment2 = this.fragment;
        NavigateToReportContentArgs navigateToReportContent = new NavigateToReportContentArgs(reportingSource, null);
        Intrinsics.checkNotNullExpressionValue(navigateToReportContent, "navigateToReportContent(it)");
        baseFragment2.navigate(navigateToReportContent);
        return Unit.INSTANCE;
    }

    public ReportContentNavigator(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
