/*
 * Builds a new GetRatingDataUseCase on each get call from three providers. In constructor order
 * they are the rating client, the GetReviewsUseCase held in reviewMapperProvider, and the
 * ReviewMapper held in tagProvider.
 */
package app.feedback.upload;

import app.paging.GetReviewsUseCase;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<GetRatingDataUseCase> {
    public final Provider<RatingApiClient> ratingApiProvider;
    public final Provider<GetReviewsUseCase> reviewMapperProvider;
    public final Provider<ReviewMapper> tagProvider;

    @Override
    public GetRatingDataUseCase get() {
        // Go by the provider types, not the field names, when changing this argument order.
        return new GetRatingDataUseCase(
                ratingApiProvider.get(),
                reviewMapperProvider.get(),
                tagProvider.get());
    }

    public RepositoryFactory(Provider<RatingApiClient> ratingApiProvider,
            Provider<GetReviewsUseCase> reviewMapperProvider,
            Provider<ReviewMapper> tagProvider) {
        this.ratingApiProvider = ratingApiProvider;
        this.reviewMapperProvider = reviewMapperProvider;
        this.tagProvider = tagProvider;
    }
}
