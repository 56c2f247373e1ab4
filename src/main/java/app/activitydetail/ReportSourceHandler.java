/*
 * Kotlin one-argument function that takes a ReportingSourceModel and navigates the activity detail
 * fragment to the report-content destination with it, through navigateSafely.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import app.ui.base.BaseFragment2;

public final class ReportSourceHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public ReportSourceHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ReportingSourceModel it = (ReportingSourceModel) obj;
        BaseFragment2 baseFragment2 = this.fragment;
        // The model is passed to the directions unchanged; unlike the method-reference handlers,
        // no shared view model is removed first.
        ReportContentDirections reportContentDirections = new ReportContentDirections(it, null);
        Intrinsics.checkNotNullExpressionValue(reportContentDirections, "navigateToReportContent(it)");
        baseFragment2.navigateSafely(reportContentDirections);
        return Unit.INSTANCE;
    }
}
