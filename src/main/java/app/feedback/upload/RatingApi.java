/*
 * Declares the rating-and-review HTTP endpoints as Retrofit suspend-style methods. Each takes a
 * Continuation as its last argument and returns Object, so Kotlin coroutine callers suspend until
 * a retrofit Response arrives. Most paths are built from targetType and targetId, so one interface
 * serves any kind of rated target. RatingApiClient implements this interface by forwarding to a
 * Retrofit-generated instance of the same interface.
 */
package app.feedback.upload;

import app.review.model.CreateModerationRequest;
import app.review.model.FeedbackBody;
import app.review.model.GetRatingSummaryResponse;
import app.review.model.ModerationReasonModel;
import app.review.model.RatingAndReviewRequest;
import app.review.model.RatingTag;
import app.review.model.ReviewsResponse;
import app.review.model.UserRatingResponse;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface RatingApi extends RatingSuspendApi {

    /**
     * Writes the caller's own rating for one target with PUT. The reply body comes back unparsed
     * as ResponseBody, so callers judge success from the Response status.
     */
    @Headers("Content-Type: application/json")
    @PUT("rating-and-review-api/v2/{targetType}/{targetId}/my-rating")
    @Nullable
    Object submitRating(
            @Path("targetType") @NotNull String targetType,
            @Path("targetId") @NotNull String targetId,
            @Body @NotNull RatingAndReviewRequest body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Tags depend only on the target type, not on a particular target.
     */
    @GET("rating-and-review-api/v2/{targetType}/tags")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getTags(
            @Path("targetType") @NotNull String targetType,
            @NotNull Continuation<? super Response<List<RatingTag>>> continuation);

    /**
     * Reads the caller's own rating from the same my-rating path that submitRating writes to.
     */
    @GET("rating-and-review-api/v2/{targetType}/{targetId}/my-rating")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getMyRating(
            @Path("targetType") @NotNull String targetType,
            @Path("targetId") @NotNull String targetId,
            @NotNull Continuation<? super Response<UserRatingResponse>> continuation);

    /**
     * This v1 endpoint takes no path or query parameters, so everything sent travels in the
     * FeedbackBody.
     */
    @Headers("Content-Type: application/json")
    @POST("rating-and-review-api/v1/feedback")
    @Nullable
    Object submitFeedback(
            @Body @NotNull FeedbackBody body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The paging values become query parameters in declaration order. For example, false, 0 and 20
     * append ?exclude-mine=false&page=0&size=20.
     */
    @GET("rating-and-review-api/v2/{targetType}/{targetId}/reviews")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getReviews(
            @Path("targetType") @NotNull String targetType,
            @Path("targetId") @NotNull String targetId,
            @Query("exclude-mine") boolean excludeMine,
            @Query("page") int page,
            @Query("size") int size,
            @NotNull Continuation<? super Response<ReviewsResponse>> continuation);

    /**
     * This method and submitModerationRequest are the only two declared here without the JSON
     * Content-Type header.
     */
    @GET("rating-and-review-api/v1/moderation-requests/reasons")
    @Nullable
    Object getModerationReasons(
            @NotNull Continuation<? super Response<List<ModerationReasonModel>>> continuation);

    @POST("rating-and-review-api/v1/moderation-requests")
    @Nullable
    Object submitModerationRequest(
            @Body @NotNull CreateModerationRequest body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads the rating summary at the bare target path, with no suffix after targetId.
     */
    @GET("rating-and-review-api/v2/{targetType}/{targetId}")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getRating(
            @Path("targetType") @NotNull String targetType,
            @Path("targetId") @NotNull String targetId,
            @NotNull Continuation<? super Response<GetRatingSummaryResponse>> continuation);
}
