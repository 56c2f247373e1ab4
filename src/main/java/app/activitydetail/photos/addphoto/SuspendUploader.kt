package app.activitydetail.photos.addphoto

import app.util.either.Either
import m.a.a.a.c.j.s.model.ImageUrlResponse
import uk.co.norralio.getoutside.core.exception.Failure

/**
 * The upload call in the suspending form Kotlin implementations override. [Uploader] extends this
 * and declares the call again in the Java form (a trailing continuation) that compiles to the same
 * method.
 */
interface SuspendUploader {

    suspend fun upload(params: UploadPhotoParams): Either<out Failure, ImageUrlResponse>
}
