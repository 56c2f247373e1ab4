/*
 * Wraps the received reporting source in ReportContentDirections and hands them to the fragment's
 * navigateSafely.
 */
package app.activitydetail;

import app.ui.base.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Opens the report-content destination for the reporting source it receives. This always returns
 * Unit.INSTANCE.
 */
public final class ReportContentNavigator extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        ReportingSourceModel reportingSource = (ReportingSourceModel) value;
        BaseFragment2 baseFragment2 = this.fragment;
        // Only the reporting source is supplied, and the second constructor argument is null.
        ReportContentDirections navigateToReportContent = new ReportContentDirections(reportingSource, null);
        Intrinsics.checkNotNullExpressionValue(navigateToReportContent, "navigateToReportContent(it)");
        // The fragment is used through its BaseFragment2 type, whose navigateSafely performs the
        // navigation.
        baseFragment2.navigateSafely(navigateToReportContent);
        return Unit.INSTANCE;
    }

    public ReportContentNavigator(ActivityDetailFragment activityDetailFragment) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.fragment = activityDetailFragment;
    }
}
