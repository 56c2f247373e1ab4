package app.rating

import app.routes.response.ResponseHandler
import okhttp3.ResponseBody
import uk.co.norralio.route.model.api.v3.rating.RatingRequest

/**
 * The `RatingService` class provides a service for managing rating-related operations.
 *
 * @property ratingApi The API interface for interacting with the rating service.
 * @property responseExtractor The ResponseHandler for extracting the response body.
 *
 * @constructor Creates a `RatingService` instance with the provided rating API and response extractor.
 */
class RatingService(
    private val ratingApi: RatingApi,
    private val responseExtractor: ResponseHandler,
) {
    /**
     * Updates the rating of a route based on the provided request.
     *
     * @param routeId the ID of the route to be updated
     * @param ratingRequest the request object containing the new rating details
     * @return the response body
     */
    suspend fun saveRating(routeId: String, ratingRequest: RatingRequest) : ResponseBody {
        // The route ID and the rating request go to the API unchanged; this method does no
        // validation of its own.
        val response = ratingApi.updateRating(routeId, ratingRequest)
        // Unwrapping is left entirely to the shared ResponseHandler, so failed rating updates
        // surface however unwrapBody reports them.
        return responseExtractor.unwrapBody(response)
    }
}
