/*
 * Retrofit service for media likes: read likes for given media, search static media, and put or
 * delete the my-like entry on one media item. Each method is a Kotlin suspend function in Java
 * form, delivering its result through the Continuation, and every call yields the raw Response
 * with an unparsed ResponseBody.
 */
package app.media.interactor;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;

@Metadata
public interface MediaLikesApi extends MediaLikesSuspendApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @GET("media-access-api/v2/media/likes")
    @Nullable
    Object getLikes(@Query("mediaIds") @NotNull String mediaIds, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @PUT("media-access-api/v2/media/{mediaId}/my-like")
    @Nullable
    Object likeMedia(@Path("mediaId") @NotNull String mediaId, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @GET("media-access-api/v2/static-media/search")
    @Nullable
    Object searchStaticMedia(@Query("ids") @NotNull String ids, @Query("types") @NotNull String types, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @DELETE("media-access-api/v2/media/{mediaId}/my-like")
    @Nullable
    Object unlikeMedia(@Path("mediaId") @NotNull String mediaId, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
