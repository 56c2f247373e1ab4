package app.activity.detail.reviews

import app.activitydetail.ActivityPhoto
import app.createactivity.CreateActivityOutcome
import app.data.type.ActivityType
import app.data.type.ContentType
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

/**
 * Kotlin forms of the Java constructors that ReviewImageClickHandler calls with named arguments
 * (Java constructors take none). Each maps its names onto the constructor's parameters in order.
 */
fun FullScreenCarouselParams(
    context: FullScreenCarouselParams.FullScreenContext,
    initialVisibleItem: Int,
    items: List<ActivityPhoto>,
    likes: String?,
    rootContentId: String,
    rootContentKind: ActivityKind,
    reportingModelList: List<ReportingSourceModel>,
    defaultId: CreateActivityOutcome?
): FullScreenCarouselParams = FullScreenCarouselParams(
    context, initialVisibleItem, items, likes, rootContentId, rootContentKind, reportingModelList, defaultId
)

/** The reported content is the photo (mediaId) inside the review (contentId). */
fun ReportingSourceModel(
    contentType: ContentType,
    activityType: ActivityType,
    contentId: String,
    mediaId: String?
): ReportingSourceModel = ReportingSourceModel(contentType, activityType, contentId, mediaId)
