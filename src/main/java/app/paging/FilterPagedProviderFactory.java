package app.paging;

import app.feedback.upload.ReviewMapper;
import app.reviews.ReviewsRepository;

public final class FilterPagedProviderFactory
        implements d0.b.c_2 {
    public final d0.b.c_2<ReviewMapper> pageConfigProvider;
    public final d0.b.c_2<ReviewsRepository> pageSourceProvider;

    public FilterPagedProviderFactory(d0.b.c_2<ReviewsRepository> pageSourceProvider, d0.b.c_2<ReviewMapper> pageConfigProvider) {
        this.pageSourceProvider = pageSourceProvider;
        this.pageConfigProvider = pageConfigProvider;
    }

    /**
     * Builds a new GetReviewsUseCase per call from a ReviewsRepository and a ReviewMapper. The
     * field names do not match these types.
     */
    @Override
    public Object get() {
        return new GetReviewsUseCase(
                pageSourceProvider.get(),
                pageConfigProvider.get());
    }
}
