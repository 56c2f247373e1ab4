/*
 * Uploads an image and then attaches it to an activity in two steps run one after the other.
 * PostImageUseCase posts the file, and only a Right result passes its URL response on to
 * LinkPhotoUseCase together with the activity's kind and id. The caller gets the posted image's
 * URL response on success, or the first Left from either step.
 */
package app.media.interactor

import app.activitydetail.photos.addphoto.UploadPhotoParams
import app.activitydetail.photos.addphoto.Uploader
import app.data.UseCase
import app.extensions.flatMapRight
import app.util.either.Either
import m.a.a.a.c.j.s.model.ImageUrlResponse
import m.a.a.a.c.j.s.model.LinkPhotosRequest
import javax.inject.Inject
import uk.co.norralio.getoutside.core.exception.Failure

class UploadImageUseCase @Inject constructor(
    private val postImageUseCase: PostImageUseCase,
    private val linkPhotoUseCase: LinkPhotoUseCase
) : UseCase<ImageUrlResponse, UploadPhotoParams>(), Uploader {

    override suspend fun upload(params: UploadPhotoParams): Either<Failure, ImageUrlResponse> {
        return run(params)
    }

    override suspend fun run(params: UploadPhotoParams): Either<Failure, ImageUrlResponse> {

        return postImageUseCase.run(params.postImageRequest)
            .flatMapRight { imageUrlResponse ->
                linkPhotoUseCase.run(
                    LinkPhotosRequest(
                        activityKind = params.postImageRequest.activityKind,
                        activityId = params.activityId,
                        imageUrls = imageUrlResponse
                    )
                ).flatMapRight {
                    // The link's Any() placeholder is dropped in favour of the posted URL
                    // response. A failed link still returns its Left, even though the post step
                    // already succeeded.
                    Either.Right(imageUrlResponse)
                }
            }
    }
}

// The Java model's constructor under the names used above.

private fun LinkPhotosRequest(
    activityKind: uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind,
    activityId: String,
    imageUrls: ImageUrlResponse
): LinkPhotosRequest = m.a.a.a.c.j.s.model.LinkPhotosRequest(activityKind, activityId, imageUrls)

