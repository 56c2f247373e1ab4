package app.feedback.upload

import app.review.model.CreateModerationRequest
import app.review.model.FeedbackBody
import app.review.model.GetRatingSummaryResponse
import app.review.model.ModerationReasonModel
import app.review.model.RatingAndReviewRequest
import app.review.model.RatingTag
import app.review.model.ReviewsResponse
import app.review.model.UserRatingResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The rating-and-review calls in the suspending form Kotlin callers use. [RatingApi] extends this
 * and declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface RatingSuspendApi {

    suspend fun submitRating(targetType: String, targetId: String, body: RatingAndReviewRequest): Response<ResponseBody>

    suspend fun getTags(targetType: String): Response<List<RatingTag>>

    suspend fun getMyRating(targetType: String, targetId: String): Response<UserRatingResponse>

    suspend fun submitFeedback(body: FeedbackBody): Response<ResponseBody>

    suspend fun getReviews(
        targetType: String,
        targetId: String,
        excludeMine: Boolean,
        page: Int,
        size: Int
    ): Response<ReviewsResponse>

    suspend fun getModerationReasons(): Response<List<ModerationReasonModel>>

    suspend fun submitModerationRequest(body: CreateModerationRequest): Response<ResponseBody>

    suspend fun getRating(targetType: String, targetId: String): Response<GetRatingSummaryResponse>
}
