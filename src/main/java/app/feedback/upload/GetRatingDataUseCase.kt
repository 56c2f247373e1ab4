/*
 * Builds the rating summary for one activity target from up to three server calls: the overall
 * rating, the caller's own rating and the first page of reviews. execute fetches the summary first
 * and returns an empty model when there is no body or no ratings. Otherwise the own rating and the
 * reviews are fetched in turn and merged into one model. Any unsuccessful HTTP response is thrown
 * as Failure.HttpError carrying its status code. Two private functions at the end let the models
 * be built with named arguments.
 */
package app.feedback.upload

import app.event.dto.AverageRating
import app.paging.GetReviewsUseCase
import app.review.model.GetRatingSummaryResponse
import app.review.model.RatingAndReviewSummaryModel
import app.review.model.UserRatingResponse
import app.tag.adapter.Tag
import app.review.adapter.Review
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

class GetRatingDataUseCase @Inject constructor(
    private val ratingAndReviewApiClient: RatingApiClient,
    private val getReviewsUseCase: GetReviewsUseCase,
    private val reviewMapper: ReviewMapper
) {
    suspend fun execute(kind: ActivityKind, targetId: String): RatingAndReviewSummaryModel {
        // The kind's label is the target type string sent with every server call below, together
        // with targetId.
        val targetType = kind.label

        val response = ratingAndReviewApiClient.api.getRating(targetType, targetId)
        if (!response.isSuccessful) {
            throw Failure.HttpError(response.raw().code)
        }

        val body = response.body()
        val ratingCounter = body?.ratingCounter
        // if we have no ratings then we exit here
        return if (body == null || ratingCounter == 0) {
            // Example: a summary with ratingCounter 0 gives no average, no user rating, empty tags
            // and reviews, and a total of 0, and getMyRating is never called.
            RatingAndReviewSummaryModel(null, null, emptyList(), emptyList(), 0)
        } else {
            handleAverageRatingResponse(body, targetType, targetId)
        }
    }

    private suspend fun handleAverageRatingResponse(
        body: GetRatingSummaryResponse,
        targetType: String,
        targetId: String
    ): RatingAndReviewSummaryModel {
        // Reached only when the summary shows ratings; a failed response aborts the whole execute
        // call.
        val userRatingApiResponse = ratingAndReviewApiClient.api.getMyRating(targetType, targetId)
        if (!userRatingApiResponse.isSuccessful) {
            throw Failure.HttpError(userRatingApiResponse.raw().code)
        }
        // A successful response with no body is passed on as null, which leaves userRating null.
        return handleAverageRatingUserRatingAndRecentReviews(
            userRatingApiResponse.body(),
            body,
            targetType,
            targetId
        )
    }

    private suspend fun handleAverageRatingUserRatingAndRecentReviews(
        userRatingBody: UserRatingResponse?,
        ratingSummaryBody: GetRatingSummaryResponse,
        targetType: String,
        targetId: String
    ): RatingAndReviewSummaryModel {
        // Each tag counter keeps only the tag's display name and its count.
        val tags = ratingSummaryBody.tagCounters.map { Tag(it.tag.displayName, it.counter) }
        val averageRating = AverageRating(
            averageRating = ratingSummaryBody.averageRating,
            ratingCounter = ratingSummaryBody.ratingCounter
        )

        val userRating = userRatingBody?.let { reviewMapper.toEntity(it) }

        // Asks for the first page, at most 20 reviews, with includeUser set.
        val reviews = getReviewsUseCase.getReviewsOrEmpty(
            targetType = targetType, targetId = targetId, includeUser = true, page = 0, pageSize = 20
        )
        // The total comes from the summary's reviewCounter, so it can be larger than the at most
        // 20 reviews listed.
        val ratingAndReviewSummaryModel = RatingAndReviewSummaryModel(
            averageRating = averageRating,
            userRating = userRating,
            tags = tags,
            latestReviews = reviews,
            globalReviewTotal = ratingSummaryBody.reviewCounter
        )

        return ratingAndReviewSummaryModel
    }
}

// The Java models' constructors under the names used above.

private typealias AverageRatingClass = AverageRating
private typealias SummaryModelClass = RatingAndReviewSummaryModel

/**
 * Accepts named arguments and passes them in order to the model's constructor.
 */
private fun AverageRating(averageRating: Float, ratingCounter: Int): AverageRating =
    AverageRatingClass(averageRating, ratingCounter)

/**
 * The rating summary of an activity: its average, the user's own rating, the tag counts, the
 * latest reviews and how many reviews there are in all.
 */
private fun RatingAndReviewSummaryModel(
    averageRating: AverageRating?,
    userRating: Review?,
    tags: List<Tag>,
    latestReviews: List<Review>,
    globalReviewTotal: Int
): RatingAndReviewSummaryModel =
    SummaryModelClass(averageRating, userRating, tags, latestReviews, globalReviewTotal)
