/*
 * Fetches route metadata for one route id and publishes it on the view model, routing failures to
 * renderFailedToFetchMetaData. Unlike the place flow, the success handler does not set activity.
 * It builds menu items with false and null, resolves the location name in a separate coroutine,
 * and puts routeLengthInfo into addressName.
 */
package app.activitydetail

import androidx.lifecycle.viewModelScope
import app.route.RouteMetadataResponse
import kotlinx.coroutines.launch
import timber.log.Timber

class FetchRouteMetadataCoroutine(
    private val viewModel: ActivityDetailViewModel,
    private val routeId: String
) {
    suspend operator fun invoke(){
           viewModel.provideRouteMetadataUseCase.get().run(routeId)
               .fold(viewModel::renderFailedToFetchMetaData, ::handleGetRouteDetailSuccess)
    }
    private fun handleGetRouteDetailSuccess(routeMetadata: RouteMetadataResponse) {
        with(viewModel){
            Timber.d("handleGetRouteDetailSuccess: $routeMetadata")

            // The route menu is built without any ownership or place data.
            buildMenuItems(false, null)

            activityOwnership.value = routeMetadata.actionButtonModel
            loadState.value = routeMetadata.titleWithCategory
            routeMetadata.description?.let { descriptionForRoute ->
                if (descriptionForRoute.isNotEmpty()) {
                    metadataState.value = ReadMoreModel(descriptionForRoute.trim(), false)
                }
            }
            routeMetadata.locationResponse?.let { location ->
                locationResponse.value = location
                // Launching keeps the handler from waiting, so the resolved name may arrive after
                // the other fields are set. It is cancelled along with viewModelScope.
                viewModelScope.launch { resolveLocationName(location) }
            }
            // activitiesNearby is non-null here. As in the place flow, isBookmarked reflects
            // whether it has items, and thumbnailItems is only replaced when it does.
            if (routeMetadata.activitiesNearby.isNotEmpty()) {
                isBookmarked.value = true
                thumbnailItems.value = routeMetadata.activitiesNearby
            } else {
                isBookmarked.value = false
            }
            addressName.value = routeMetadata.routeLengthInfo
            // providerInfo is only overwritten when provider metadata is present.
            routeMetadata.providerMetadata?.let { providerMetadata ->
                providerInfo.value = providerMetadata
            }
        }
    }
}
