package app.paging;

import app.feedback.upload.ReviewMapper;
import app.feedback.upload.RatingSuspendApi;
import javax.inject.Provider;

public final class FilterPagedProviderFactory
        implements Provider {
    public final Provider<ReviewMapper> pageConfigProvider;
    public final Provider<RatingSuspendApi> pageSourceProvider;

    public FilterPagedProviderFactory(Provider<RatingSuspendApi> pageSourceProvider, Provider<ReviewMapper> pageConfigProvider) {
        this.pageSourceProvider = pageSourceProvider;
        this.pageConfigProvider = pageConfigProvider;
    }

    /**
     * Builds a new GetReviewsUseCase per call from the ratings API and a ReviewMapper. The
     * field names do not match these types.
     */
    @Override
    public Object get() {
        return new GetReviewsUseCase(
                pageSourceProvider.get(),
                pageConfigProvider.get());
    }
}
