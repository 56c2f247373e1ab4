package app.reportcontent.message;

import app.data.ResourceProvider;
import app.data2.SubmitReportRequestUseCase;
import app.reportcontent.ReportContentAnalytics;

/**
 * Creates a new view model on each get(), asking all three providers again. Arguments follow the
 * constructor's order: use case, resource provider, then analytics.
 */
public final class ReportContentMessageViewModelFactory implements d0.b.c_2 {

    public final d0.b.c_2<SubmitReportRequestUseCase> submitReportRequestUseCaseProvider;

    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;

    public final d0.b.c_2<ReportContentAnalytics> reportContentAnalyticsProvider;

    public ReportContentMessageViewModelFactory(d0.b.c_2<SubmitReportRequestUseCase> submitReportRequestUseCaseProvider, d0.b.c_2<ResourceProvider> resourceRepositoryProvider, d0.b.c_2<ReportContentAnalytics> reportContentAnalyticsProvider) {
        this.submitReportRequestUseCaseProvider = submitReportRequestUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.reportContentAnalyticsProvider = reportContentAnalyticsProvider;
    }

    @Override
    public Object get() {
        return new ReportContentMessageViewModel(this.submitReportRequestUseCaseProvider.get(), this.resourceRepositoryProvider.get(), this.reportContentAnalyticsProvider.get());
    }
}
