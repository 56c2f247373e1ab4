/*
 * Provider that builds a new ReviewsPagedProvider on each get() from the reviews use case
 * provider; it keeps no instance between calls.
 */
package app.paging;

import javax.inject.Provider;

public final class ReviewsPagedProviderFactory
        implements Provider {
    public final Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

    public ReviewsPagedProviderFactory(Provider<GetReviewsUseCase> getReviewsUseCaseProvider) {
        this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new ReviewsPagedProvider(
                getReviewsUseCaseProvider.get());
    }
}
