package app.paging;

public final class ReviewsPagedProviderFactory
        implements d0.b.c_2 {
    public final d0.b.c_2<GetReviewsUseCase> getReviewsUseCaseProvider;

    public ReviewsPagedProviderFactory(d0.b.c_2<GetReviewsUseCase> getReviewsUseCaseProvider) {
        this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    }

    /**
     * Each call creates a new provider around the current use case.
     */
    @Override
    public Object get() {
        return new ReviewsPagedProvider(
                getReviewsUseCaseProvider.get());
    }
}
