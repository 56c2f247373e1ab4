/*
 * Builds a new ReportContentReasonsViewModel on each get call, taking one dependency from each of
 * three providers at that moment rather than caching them.
 */
package app.reportcontent.reasons;

import javax.inject.Provider;

import app.data2.GetModerationReasonsUseCase;
import app.errors.FailureMessageMapper;
import app.reportcontent.ReportContentAnalytics;

public final class ReportContentViewModelFactory implements Provider {
    public final Provider<GetModerationReasonsUseCase> reasonsUseCaseProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;
    /**
     * Supplies the analytics object, which becomes the third constructor argument.
     */
    public final Provider<ReportContentAnalytics> repositoryProvider;

    public ReportContentViewModelFactory(Provider<GetModerationReasonsUseCase> provider,
            Provider<FailureMessageMapper> provider2,
            Provider<ReportContentAnalytics> provider3) {
        this.reasonsUseCaseProvider = provider;
        this.failureRecognizerProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override
    public ReportContentReasonsViewModel get() {
        // The argument order must match the view model constructor: reasons use case, failure
        // mapper, then analytics.
        return new ReportContentReasonsViewModel(this.reasonsUseCaseProvider.get(), this.failureRecognizerProvider.get(), this.repositoryProvider.get());
    }
}
