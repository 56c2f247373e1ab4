/*
 * Retrofit interface for multipart image uploads, posted to a path chosen by activityType. Both
 * methods are Kotlin suspend functions as seen from Java: each takes a Continuation, returns the
 * coroutine result as Object and resolves to a Response wrapping MediaUploadResponse. The two
 * methods differ only in the extra multipart part that uploadImageResized sends next to the file
 * part.
 */
package app.media.upload;

import kotlin.Metadata;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;

@Metadata
public interface MediaApi extends MediaSuspendApi {

    /**
     * Uploads an image to the API.
     *
     */
    @Multipart
    @POST("media-access-api/v2/images/{activityType}")
    @Nullable
    Object uploadImage(
            @Path("activityType") @NotNull String activityType,
            @Part @NotNull MultipartBody.Part filePart,
            @Part("filename") @NotNull RequestBody fileName,
            @NotNull Continuation<? super Response<MediaUploadResponse>> continuation
    );

    /**
     * Uploads an image to the API.
     *
     */
    @Multipart
    @POST("media-access-api/v2/images/{activityType}")
    @Nullable
    Object uploadImageResized(
            @Path("activityType") @NotNull String activityType,
            @Part @NotNull MultipartBody.Part filePart,
            @Part @NotNull MultipartBody.Part additionalPart,
            @Part("filename") @NotNull RequestBody fileName,
            @NotNull Continuation<? super Response<MediaUploadResponse>> continuation
    );

}
