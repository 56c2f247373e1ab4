/*
 * Contract for posting a photo: takes the activity id and image request and yields either a
 * failure or the uploaded image's URL response.
 */
package app.activitydetail.photos.addphoto;

import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.util.either.Either;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

public interface Uploader extends SuspendUploader {
    /**
     * Suspend-style method: the returned Object is the Either result or a suspension marker, with
     * the continuation resumed once the result is ready.
     */
    @Nullable
    Object upload(@NotNull UploadPhotoParams params, @NotNull Continuation<? super Either<? extends Failure, ImageUrlResponse>> continuation);
}
