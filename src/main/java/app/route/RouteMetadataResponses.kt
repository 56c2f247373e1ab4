package app.route

import app.activitydetail.ActionButtonModel
import app.activitydetail.ProviderMetadata
import app.activitydetail.TitleWithCategory
import app.home.model.DetailedItem
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

/**
 * Builds a [RouteMetadataResponse] (a Java class, which takes no named arguments) from the parts
 * of the route detail page, named as [ProvideRouteMetadataUseCase] names them.
 */
internal fun routeMetadataResponse(
    actionButtonModel: ActionButtonModel,
    titleWithCategory: TitleWithCategory,
    description: String?,
    distance: String,
    locationResponse: LocationResponse?,
    provider: ProviderMetadata?,
    activityList: List<DetailedItem>,
): RouteMetadataResponse = RouteMetadataResponse(
    actionButtonModel,
    titleWithCategory,
    description,
    distance,
    locationResponse,
    provider,
    activityList,
)
