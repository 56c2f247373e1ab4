/*
 * Fetches the rating tags offered for an activity kind, identified by its label. A failed response
 * throws Failure.HttpError with its status code. A successful response with no body throws
 * Failure.ServerError.
 */
package app.feedback.upload

import app.review.model.RatingTag
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

class GetRelevantTagsUseCase @Inject constructor(
    private val ratingAndReviewApiClient: RatingApiClient
) {
    suspend fun execute(kind: ActivityKind): List<RatingTag> {
        val response = ratingAndReviewApiClient.api.getTags(kind.label)

        if (response.isSuccessful) {
            return response.body() ?: throw Failure.ServerError
        } else {
            throw Failure.HttpError(response.raw().code)
        }
    }
}
