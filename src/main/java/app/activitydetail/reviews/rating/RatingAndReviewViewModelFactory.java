package app.activitydetail.reviews.rating;

import app.data.ResourceProvider;
import app.feedback.upload.GetRatingDataUseCase;

import d0.b.c_2;

/**
 * Creates a new view model on every get(), fetching each dependency from its provider at that
 * time.
 */
public final class RatingAndReviewViewModelFactory implements c_2 {
    public final c_2<GetRatingDataUseCase> getRatingDataUseCaseProvider;
    public final c_2<ResourceProvider> resourceRepositoryProvider;
    public final c_2<RatingResources> ratingAndReviewAnalyticsProvider;

    public RatingAndReviewViewModelFactory(c_2<GetRatingDataUseCase> getRatingDataUseCaseProvider, c_2<ResourceProvider> resourceRepositoryProvider, c_2<RatingResources> ratingAndReviewAnalyticsProvider) {
        this.getRatingDataUseCaseProvider = getRatingDataUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.ratingAndReviewAnalyticsProvider = ratingAndReviewAnalyticsProvider;
    }

    @Override
    public Object get() {
        c_2<GetRatingDataUseCase> useCaseProvider = this.getRatingDataUseCaseProvider;
        c_2<ResourceProvider> repositoryProvider = this.resourceRepositoryProvider;
        c_2<RatingResources> analyticsProvider = this.ratingAndReviewAnalyticsProvider;
        // Argument order must match the constructor: the use case, then the resource provider,
        // then RatingResources.
        return new RatingAndReviewViewModel(useCaseProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }
}
