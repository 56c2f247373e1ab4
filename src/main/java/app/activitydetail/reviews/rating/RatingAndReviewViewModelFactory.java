/*
 * Dependency-injection provider for RatingAndReviewViewModel. Each get call asks the three held
 * providers for a value, in the order use case, resource provider, rating resources, and builds a
 * view model from them. Nothing is cached here, so each get returns a new view model.
 */
package app.activitydetail.reviews.rating;

import app.data.ResourceProvider;
import app.feedback.upload.GetRatingDataUseCase;

import javax.inject.Provider;

public final class RatingAndReviewViewModelFactory implements Provider {
    public final Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<RatingResources> ratingAndReviewAnalyticsProvider;

    public RatingAndReviewViewModelFactory(Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider, Provider<ResourceProvider> resourceRepositoryProvider, Provider<RatingResources> ratingAndReviewAnalyticsProvider) {
        this.getRatingDataUseCaseProvider = getRatingDataUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.ratingAndReviewAnalyticsProvider = ratingAndReviewAnalyticsProvider;
    }

    @Override
    public Object get() {
        Provider<GetRatingDataUseCase> useCaseProvider = this.getRatingDataUseCaseProvider;
        Provider<ResourceProvider> repositoryProvider = this.resourceRepositoryProvider;
        Provider<RatingResources> analyticsProvider = this.ratingAndReviewAnalyticsProvider;
        // The values are passed positionally to the constructor, which null-checks each one. A
        // provider that returns null makes that check throw.
        return new RatingAndReviewViewModel(useCaseProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }
}
