/*
 * Implements RatingApi by delegating each call to a Retrofit-generated RatingApi built from the
 * injected application-scoped Retrofit. The generated service sits in a Kotlin Lazy, so
 * Retrofit.create runs once per client, on the first call that reaches getApi. Each method passes
 * its arguments and continuation through unchanged. It returns whatever the generated method
 * returns, which includes the coroutine suspension marker.
 */
package app.feedback.upload;

import app.di.ApplicationScope;

import app.review.model.CreateModerationRequest;
import app.review.model.FeedbackBody;
import app.review.model.GetRatingSummaryResponse;
import app.review.model.ModerationReasonModel;
import app.review.model.RatingAndReviewRequest;
import app.review.model.RatingTag;
import app.review.model.ReviewsResponse;
import app.review.model.UserRatingResponse;

import okhttp3.ResponseBody;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;
import kotlin.LazyKt;

public final class RatingApiClient implements RatingApi {
    @NotNull
    public final Retrofit retrofit;
    /**
     * Raw Lazy that holds the generated service. getApi casts its value back to RatingApi.
     */
    @NotNull
    private final Lazy api;

    @Inject
    public RatingApiClient(@ApplicationScope @NotNull Retrofit retrofit) {
        this.retrofit = retrofit;
        // the service is created on first use
        api = LazyKt.lazy(() -> this.retrofit.create(RatingApi.class));
    }

    @Override
    @Nullable
    public Object submitRating(@NotNull String targetType, @NotNull String targetId,
            @NotNull RatingAndReviewRequest body, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        // Nothing is checked or transformed here, so request validation and error handling belong
        // to the caller and to Retrofit.
        return getApi().submitRating(targetType, targetId, body, continuation);
    }

    @Override
    @Nullable
    public Object getTags(@NotNull String targetType,
            @NotNull Continuation<? super Response<List<RatingTag>>> continuation) {
        return getApi().getTags(targetType, continuation);
    }

    @Override
    @Nullable
    public Object getMyRating(@NotNull String targetType, @NotNull String targetId,
            @NotNull Continuation<? super Response<UserRatingResponse>> continuation) {
        return getApi().getMyRating(targetType, targetId, continuation);
    }

    @Override
    @Nullable
    public Object submitFeedback(@NotNull FeedbackBody body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().submitFeedback(body, continuation);
    }

    @Override
    @Nullable
    public Object getReviews(@NotNull String targetType, @NotNull String targetId, boolean excludeMine, int page,
            int size, @NotNull Continuation<? super Response<ReviewsResponse>> continuation) {
        // The paging values are sent unchecked, so a zero or negative page or size reaches the
        // server exactly as given.
        return getApi().getReviews(targetType, targetId, excludeMine, page, size, continuation);
    }

    @Override
    @Nullable
    public Object getModerationReasons(
            @NotNull Continuation<? super Response<List<ModerationReasonModel>>> continuation) {
        return getApi().getModerationReasons(continuation);
    }

    @Override
    @Nullable
    public Object submitModerationRequest(@NotNull CreateModerationRequest body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().submitModerationRequest(body, continuation);
    }

    @Override
    @Nullable
    public Object getRating(@NotNull String targetType, @NotNull String targetId,
            @NotNull Continuation<? super Response<GetRatingSummaryResponse>> continuation) {
        return getApi().getRating(targetType, targetId, continuation);
    }

    /**
     * The first call runs Retrofit.create through the Lazy, and every later call returns that same
     * instance.
     */
    public final RatingApi getApi() {
        Object value = api.getValue();
        return (RatingApi) value;
    }
}
