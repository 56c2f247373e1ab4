package app.activitydetail.photos.addphoto

import app.util.either.Either
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import m.a.a.a.c.j.s.model.ImageUrlResponse
import uk.co.norralio.getoutside.core.exception.Failure

/**
 * [Uploader.upload] is declared in Java with its continuation spelled out; this is its suspending
 * form for Kotlin callers.
 */
suspend fun Uploader.upload(params: UploadPhotoParams): Either<out Failure, ImageUrlResponse> =
    (this as SuspendUploader).upload(params)
