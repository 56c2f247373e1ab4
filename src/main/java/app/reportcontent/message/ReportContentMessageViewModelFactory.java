/*
 * Provider that constructs a new ReportContentMessageViewModel on each get call, fetching the
 * submit use case, the resource provider and the analytics holder from their providers at that
 * moment.
 */
package app.reportcontent.message;

import app.data.ResourceProvider;
import app.data2.SubmitReportRequestUseCase;
import app.reportcontent.ReportContentAnalytics;
import javax.inject.Provider;

public final class ReportContentMessageViewModelFactory implements Provider {

    public final Provider<SubmitReportRequestUseCase> submitReportRequestUseCaseProvider;

    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public final Provider<ReportContentAnalytics> reportContentAnalyticsProvider;

    public ReportContentMessageViewModelFactory(Provider<SubmitReportRequestUseCase> submitReportRequestUseCaseProvider, Provider<ResourceProvider> resourceRepositoryProvider, Provider<ReportContentAnalytics> reportContentAnalyticsProvider) {
        this.submitReportRequestUseCaseProvider = submitReportRequestUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.reportContentAnalyticsProvider = reportContentAnalyticsProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the view model constructor: use case, resources,
        // analytics. Nothing is cached, so instance sharing depends entirely on the three wrapped
        // providers.
        return new ReportContentMessageViewModel(this.submitReportRequestUseCaseProvider.get(), this.resourceRepositoryProvider.get(), this.reportContentAnalyticsProvider.get());
    }
}
