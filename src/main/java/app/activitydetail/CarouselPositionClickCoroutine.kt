/*
 * Builds the parameters for the full-screen photo carousel when the photo at a given position is
 * clicked, and publishes them on the view model's fullScreenCarousel. It reads the view model's
 * thumbnailResult, activity and organizer details, and stops silently if a required piece is
 * missing. It then maps each activity photo to a ReportingSourceModel so that every photo shown
 * can be reported. LaunchableCoroutine drives it through runBody, which simply calls invoke.
 */
package app.activitydetail

import app.data.type.ActivityType
import app.data.type.ContentType
import app.extensions.getRightOrNull
import kotlin.coroutines.Continuation
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

class CarouselPositionClickCoroutine(
    private val viewModel: ActivityDetailViewModel,
    private val carouselPosition: Int
) : LaunchableCoroutine() {
    /** Form Java launches it with: the continuation argument is the launch's, passed as null. */
    constructor(
        viewModel: ActivityDetailViewModel,
        carouselPosition: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, carouselPosition)

    override suspend fun runBody() = invoke()

    suspend operator fun invoke() {
        // Each of the three early returns leaves fullScreenCarousel unchanged. A click before
        // thumbnailResult holds a Right value, before activity is set, or when buildEditUiModel
        // yields null therefore does nothing.
        val locationDetailOrEmpty =
            (viewModel.thumbnailResult.value?.getRightOrNull() ?: return)
        val editData = (viewModel.activity ?: return)
        val activityUiModel = viewModel.buildEditUiModel(editData) ?: return

        val activityKind = viewModel.getActivityKind()
        // Because this when is used as an expression, it must cover every ActivityKind, so a new
        // kind needs a context mapping here before the code compiles.
        val fullScreenContext = when (activityKind) {
            ActivityKind.ROUTE -> FullScreenCarouselParams.FullScreenContext.ROUTE
            ActivityKind.PLACE -> FullScreenCarouselParams.FullScreenContext.PLACE
            ActivityKind.EVENT -> FullScreenCarouselParams.FullScreenContext.EVENT
        }
        // A missing organizer or userId falls back to an empty string rather than stopping the
        // carousel.
        val organiserId = viewModel.organizerDetails.value?.organizer?.userId ?: ""
        val activityId = viewModel.activityId

        // Reporting sources follow activityPhotos one to one and in the same order.
        // ActivityType.valueOf throws IllegalArgumentException unless ActivityType has a constant
        // named exactly like the current ActivityKind, for example ROUTE.
        val reportingSources = locationDetailOrEmpty.activityPhotos
            .map { detail ->
                ReportingSourceModel(
                    ContentType.IMAGE,
                    ActivityType.valueOf(viewModel.getActivityKind().name),
                    activityId,
                    detail.mediaId
                )
            }

        // carouselPosition is passed on as given, with no check against the photo count.
        viewModel.fullScreenCarousel.value =
            FullScreenCarouselParams(
                fullScreenContext,
                carouselPosition,
                locationDetailOrEmpty.activityPhotos,
                organiserId,
                activityId,
                activityKind,
                reportingSources,
                activityUiModel
            )
    }
}
