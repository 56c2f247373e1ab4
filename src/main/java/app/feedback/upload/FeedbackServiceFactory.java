/*
 * Builds a new PutRatingAndReviewUseCase on each get call, handing it the RatingApiClient drawn
 * from the injected provider at that moment.
 */
package app.feedback.upload;

import javax.inject.Provider;

public final class FeedbackServiceFactory implements Provider<app.feedback.upload.PutRatingAndReviewUseCase> {
    public final Provider<RatingApiClient> ratingApiProvider;

    @Override
    public app.feedback.upload.PutRatingAndReviewUseCase get() {
        return new app.feedback.upload.PutRatingAndReviewUseCase(
                ratingApiProvider.get()
        );
    }

    public FeedbackServiceFactory(Provider<RatingApiClient> ratingApiProvider) {
        this.ratingApiProvider = ratingApiProvider;
    }
}
