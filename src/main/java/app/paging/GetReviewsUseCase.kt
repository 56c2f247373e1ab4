/*
 * Fetches one page of reviews for a target from the suspend rating API and turns each response
 * item into a Review with the mapper. execute reports the outcome as an Either, while
 * getReviewsOrEmpty logs failures and returns an empty list instead. Both share toReviews for the
 * body and rethrow cancellation.
 */
package app.paging

import app.feedback.upload.RatingApiClient
import app.feedback.upload.RatingSuspendApi
import app.feedback.upload.ReviewMapper
import app.review.adapter.Review
import app.review.model.ReviewsResponse
import app.util.either.Either
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalGetReviewsException

@Singleton
class GetReviewsUseCase @Inject constructor(
    private val ratingAndReviewViewApiClient: RatingSuspendApi,
    private val reviewMapper: ReviewMapper
) {

    /**
     * This always sends includeUser = false, and pageSize defaults to 20.
     */
    suspend fun execute(
        targetType: String,
        targetId: String,
        page: Int,
        pageSize: Int = 20
    ): Either<Failure, List<Review>> {
        return try {
            val response = ratingAndReviewViewApiClient.getReviews(
                targetType = targetType,
                targetId = targetId,
                includeUser = false,
                page = page,
                pageSize = pageSize
            )

            if (response.isSuccessful) {
                // A successful response with no body still gives Right(emptyList()), through
                // toReviews.
                Either.Right(response.toReviews())
            } else {
                // Only the status code is kept; for example, a 404 response becomes
                // Left(HttpError(404)).
                Either.Left(Failure.HttpError(response.code()))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops, rather than the
            // cancellation being turned into a Left by the catch-all below.
            throw e
        } catch (e: Throwable) {
            // Anything else thrown by the request or by mapping the body becomes a Left instead of
            // propagating.
            Either.Left(InternalGetReviewsException(e))
        }
    }

    /** Returns an empty list on failure. */
    suspend fun getReviewsOrEmpty(
        targetType: String,
        targetId: String,
        includeUser: Boolean,
        page: Int,
        pageSize: Int
    ): List<Review> {
        return try {
            val response = ratingAndReviewViewApiClient.getReviews(targetType, targetId, includeUser, page, pageSize)
            // Unlike thrown errors, non-2xx statuses are not logged here.
            if (response.isSuccessful) response.toReviews() else emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.e("failed to fetch reviews $t")
            emptyList()
        }
    }

    /**
     * A missing body or null content gives an empty list, and items the mapper returns null for
     * are dropped, so the list can be shorter than the page.
     */
    fun Response<ReviewsResponse>.toReviews(): List<Review> =
        body()?.content.orEmpty()
            .mapNotNull { reviewMapper.toEntity(it) }
}

/** The reviews request, with the names this use case gives its arguments (in the API's order). */
private suspend fun RatingSuspendApi.getReviews(
    targetType: String,
    targetId: String,
    includeUser: Boolean,
    page: Int,
    pageSize: Int
): Response<ReviewsResponse> = getReviews(targetType, targetId, includeUser, page, pageSize)
