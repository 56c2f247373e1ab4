/*
 * Creates a ReviewsViewModel on demand from five injected providers, one per constructor argument.
 * Each get call asks every provider for a value and builds a new view model. Whether those
 * dependencies are shared or new is up to the providers themselves.
 */
package app.activity.detail.reviews;

import javax.inject.Provider;

import app.activitydetail.reviews.rating.RatingResources;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.media.like.GetLikesSummaryUseCase;
import app.paging.ReviewsPagedProvider;

public final class ReviewsViewModelFactory implements Provider<ReviewsViewModel> {
    /**
     * Providers are stored rather than their values, so no dependency is resolved until get is
     * called.
     */
    public final Provider<ReviewsPagedProvider> pagedReviewsUseCaseProvider;
    public final Provider<GetLikesSummaryUseCase> likesSummaryUseCaseProvider;
    public final Provider<FailureMessageMapper> failureRecognizerProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<RatingResources> ratingAndReviewAnalyticsProvider;

    public ReviewsViewModelFactory(Provider<ReviewsPagedProvider> pagedReviewsUseCaseProvider,
            Provider<GetLikesSummaryUseCase> likesSummaryUseCaseProvider,
            Provider<FailureMessageMapper> failureRecognizerProvider,
            Provider<ResourceProvider> resourceRepositoryProvider,
            Provider<RatingResources> ratingAndReviewAnalyticsProvider) {
        this.pagedReviewsUseCaseProvider = pagedReviewsUseCaseProvider;
        this.likesSummaryUseCaseProvider = likesSummaryUseCaseProvider;
        this.failureRecognizerProvider = failureRecognizerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.ratingAndReviewAnalyticsProvider = ratingAndReviewAnalyticsProvider;
    }

    @Override
    public ReviewsViewModel get() {
        // Arguments follow the constructor's order, and the providers are read in that order on
        // each call. No view model is cached here, so two calls give two instances.
        return new ReviewsViewModel(
                pagedReviewsUseCaseProvider.get(),
                likesSummaryUseCaseProvider.get(),
                failureRecognizerProvider.get(),
                resourceRepositoryProvider.get(),
                ratingAndReviewAnalyticsProvider.get());
    }

}
