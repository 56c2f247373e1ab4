/*
 * Turns a Retrofit upload response into an Either: a Right holding the image's id and its original
 * and resized URLs, or a Left with the server-error failure.
 */
package app.media.interactor;

import m.a.a.a.c.j.s.model.ImageUrlResponse;

import com.google.gson.Gson;

import app.util.either.Either;

import javax.inject.Inject;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.media.upload.MediaUploadResponse;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class MediaResponseMapper {

    @Inject
    public MediaResponseMapper(@NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    @NotNull
    public final Either<Failure, ImageUrlResponse> mapResponse(@NotNull Response<MediaUploadResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Right only when the status is 2xx and the body is non-null; a 200 whose body() is null,
        // or any 4xx or 5xx, falls through to the Left below.
        if (apiResponse.isSuccessful()) {
            Object body = apiResponse.body();
            if (body != null) {
                Intrinsics.checkNotNull(body);
                Intrinsics.checkNotNullExpressionValue(body, "response.body()!!");
                MediaUploadResponse uploadResponse = (MediaUploadResponse) body;
                return new Either.Right<>(new ImageUrlResponse(uploadResponse.getId(), uploadResponse.getUrlOriginal(), uploadResponse.getUrlResized()));
            }
        }
        return new Either.Left<>(Failure.ServerError.INSTANCE);
    }
}
