/*
 * Declares the HTTP endpoints of the outdoor activity API for Retrofit. Each method maps to a path
 * under outdoor-activity-api/v1, with the {activityKind} and {id} placeholders filled from @Path
 * arguments and request objects sent as JSON bodies. Every method takes a Continuation and returns
 * Object, the Java shape of a Kotlin suspend function, so Retrofit runs it as a coroutine call
 * that yields a Response. All calls but getProviderDescriptions return the raw ResponseBody and
 * leave parsing to the caller. ActivityApiClient implements this interface by delegating to a
 * Retrofit-generated instance of it.
 */
package m.a.a.a.c.j.f.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.event.dto.MediaRequest;
import app.activities.create.CreateEventRequest;
import app.activities.create.CreatePlaceRequest;
import app.places.metadata.PlaceTagsRequest;

public interface ActivityApi extends ActivitySuspendApi {

    @Headers("Content-Type: application/json")
    @POST("outdoor-activity-api/v1/events")
    @Nullable
    public abstract Object createEvent(@Body @NotNull CreateEventRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @POST("outdoor-activity-api/v1/places")
    @Nullable
    public abstract Object createPlace(@Body @NotNull CreatePlaceRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Uses the same path template as getActivity, so the kind and id pick the target in the same
     * way. Retrofit URL-encodes path values by default.
     */
    @DELETE("outdoor-activity-api/v1/{activityKind}/{id}")
    @Headers("Content-Type: application/json")
    @Nullable
    public abstract Object deleteActivity(@Path("activityKind") @NotNull String activityKind, @Path("id") @NotNull String id, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "outdoor-activity-api/v1/{activityKind}/{id}/media")
    @Headers("Content-Type: application/json")
    @Nullable
    public abstract Object deleteActivityMedia(@Path("activityKind") @NotNull String activityKind, @Path("id") @NotNull String id, @Body @NotNull MediaRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * All ids travel in one ids query parameter; the caller builds the whole value, and Retrofit
     * only encodes it.
     */
    @GET("outdoor-activity-api/v1/{activityKind}")
    @Headers("Content-Type: application/json")
    @Nullable
    public abstract Object getActivitiesByIds(@Path("activityKind") @NotNull String activityKind, @Query("ids") @NotNull String ids, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @GET("outdoor-activity-api/v1/{activityKind}/{id}")
    @Headers("Content-Type: application/json")
    @Nullable
    public abstract Object getActivity(@Path("activityKind") @NotNull String activityKind, @Path("id") @NotNull String id, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The only endpoint with a typed result: Retrofit's configured converter turns the body into a
     * list of strings.
     */
    @GET("outdoor-activity-api/v1/providers/descriptions")
    @Headers("Content-Type: application/json")
    @Nullable
    public abstract Object getProviderDescriptions(@NotNull Continuation<? super Response<List<String>>> continuation);

    /**
     * Unlike the other endpoints it sets no JSON content type, and the feed body is returned
     * unparsed.
     */
    @GET("outdoor-activity-api/v1/getoutside-rss-feed")
    @Nullable
    public abstract Object getRssFeed(@NotNull Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @POST("outdoor-activity-api/v1/places/search")
    @Nullable
    public abstract Object searchPlaces(@Body @NotNull PlaceTagsRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Shares its path with deleteActivityMedia; the two calls differ only in HTTP verb.
     */
    @Headers("Content-Type: application/json")
    @PUT("outdoor-activity-api/v1/{activityKind}/{id}/media")
    @Nullable
    public abstract Object updateActivityMedia(@Path("activityKind") @NotNull String activityKind, @Path("id") @NotNull String id, @Body @NotNull MediaRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @PUT("outdoor-activity-api/v1/events/{id}")
    @Nullable
    public abstract Object updateEvent(@Path("id") @NotNull String id, @Body @NotNull CreateEventRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @PUT("outdoor-activity-api/v1/places/{id}")
    @Nullable
    public abstract Object updatePlace(@Path("id") @NotNull String id, @Body @NotNull CreatePlaceRequest request, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
