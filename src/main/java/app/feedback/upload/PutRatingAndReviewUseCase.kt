/*
 * Submits a rating and review for one target of an activity kind, sent under the kind's label. It
 * returns nothing on success and never reads the response body. An unsuccessful response throws
 * Failure.HttpError with its status code.
 */
package app.feedback.upload

import app.review.model.RatingAndReviewRequest
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

class PutRatingAndReviewUseCase @Inject constructor(
    private val ratingAndReviewApiClient: RatingApiClient
) {
    suspend fun execute(kind: ActivityKind, targetId: String, request: RatingAndReviewRequest) {
        val response = ratingAndReviewApiClient.api.submitRating(kind.label, targetId, request)
        if (!response.isSuccessful) {
            throw Failure.HttpError(response.raw().code)
        } else return
    }
}
