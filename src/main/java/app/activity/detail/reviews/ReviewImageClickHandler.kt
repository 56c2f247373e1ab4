/*
 * Opens the full-screen carousel for one review's image. invoke asks the likes summary use case
 * about the review's media id, and fold sends a Failure to ReviewFailureHandler and a LikeList to
 * ReviewLikesHandler. Neither handler returns a result; each posts a value to a field of the
 * shared ReviewsViewModel.
 */
package app.activity.detail.reviews

import app.data.type.ActivityType
import app.data.type.ContentType
import app.event.dto.MediaReadModel
import app.extensions.toMediaItem
import m.a.a.a.c.j.s.model.LikeList
import app.review.adapter.Review
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams

class ReviewImageClickHandler(
    private val viewModel: ReviewsViewModel,
    private val reviewModel: MediaReadModel,
    private val reviewRef: Review
) {
    /**
     * The query list holds only this review's media id, and invoke returns nothing itself: its
     * outcome is whatever one of the handlers posts.
     */
    suspend operator fun invoke() {
        viewModel.likesSummaryUseCase.run(listOf(reviewModel.id)).fold(
            ReviewFailureHandler(viewModel),
            ReviewLikesHandler(reviewModel, viewModel, reviewRef)
        )
    }

    class ReviewFailureHandler(private val viewModel: ReviewsViewModel) : (Failure) -> Any {
        override fun invoke(failure: Failure) {
            // failureRecognizer maps the failure before it is posted, and on this path no carousel
            // params are posted.
            viewModel.reviewsLoadingTarget.postValue(viewModel.failureRecognizer.recognize(failure))
        }
    }

    class ReviewLikesHandler(
        private val reviewModel: MediaReadModel,
        private val viewModel: ReviewsViewModel,
        private val reviewRef: Review
    ) : (LikeList) -> Any {
        override fun invoke(getLikesResponse: LikeList) {
            // Only the first entry is used, combined with reviewModel. An empty list gives null,
            // and then nothing is posted.
            val activityPhoto = getLikesResponse.firstOrNull()?.toMediaItem(reviewModel)

            // The carousel holds exactly this one image, so initialVisibleItem 0 points at it. The
            // single reporting entry ties the image's media id to the owning review id, with the
            // content typed as an image of a review.
            activityPhoto?.let { ac ->
                viewModel.fullScreenCarouselParams.postValue(FullScreenCarouselParams(
                    context = FullScreenCarouselParams.FullScreenContext.REVIEW,
                    initialVisibleItem = 0,
                    items = listOf(ac),
                    likes = null,
                    rootContentId = viewModel.id,
                    rootContentKind = viewModel.kind,
                    reportingModelList = listOf(
                        ReportingSourceModel(
                            contentType = ContentType.IMAGE,
                            activityType = ActivityType.REVIEW,
                            contentId = reviewRef.reviewId.toString(),
                            mediaId = reviewModel.id
                        )
                    ),
                    defaultId = null
                ))
            }
        }
    }
}
