/*
 * Creates a new GetRelevantTagsUseCase on each get call, giving it the RatingApiClient the
 * provider yields at that moment.
 */
package app.feedback.upload;

import javax.inject.Provider;

public final class ReviewServiceFactory implements Provider<GetRelevantTagsUseCase> {
    public final Provider<RatingApiClient> ratingApiProvider;

    @Override
    public GetRelevantTagsUseCase get() {
        return new GetRelevantTagsUseCase(
                ratingApiProvider.get()
        );
    }

    public ReviewServiceFactory(Provider<RatingApiClient> ratingApiProvider) {
        this.ratingApiProvider = ratingApiProvider;
    }
}
