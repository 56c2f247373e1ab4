/*
 * Declares a PUT to a route's my-rating resource whose RatingRequest body is sent as JSON, written
 * as a Kotlin suspend function that yields the raw Response body.
 */
package app.rating;

import kotlin.Metadata;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import uk.co.norralio.route.model.api.v3.rating.RatingRequest;

@Metadata
public interface RatingApi extends RatingSuspendApi {
   @Headers({"Content-Type: application/json"})
   @PUT("rating-and-review-api/v3/routes/{route_id}/my-rating")
   @Nullable
   Object updateRating(@Path("route_id") @NotNull String routeId, @Body @NotNull RatingRequest requestBody, @NotNull Continuation<? super Response<ResponseBody>> $completion);

}
