/*
 * Loads metadata for one place id and spreads the response across the view model's observable
 * state. invoke obtains the use case with get() on every call, then sends a failure to
 * renderFailedToFetchMetaData and a success to handleGetPlaceDetailSuccess. The success handler
 * stores the response as activity before anything else, which is what the carousel and delete
 * coroutines later read. It ends by marking the kind as PLACE.
 */
package app.activitydetail

import app.places.metadata.PlaceMetadataResponse
import app.util.either.Either
import timber.log.Timber
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

class FetchPlaceMetadataCoroutine(
    private val viewModel: ActivityDetailViewModel,
    private val placeId: String
) {
    suspend operator fun invoke() = viewModel.providePlaceMetadataUseCase.get().run(placeId)
        .fold(viewModel::renderFailedToFetchMetaData, ::handleGetPlaceDetailSuccess)

    private fun handleGetPlaceDetailSuccess(placeMetadataResponse: PlaceMetadataResponse) {
        with(viewModel) {
            Timber.d("handleGetPlaceDetailSuccess: $placeMetadataResponse")
            // Ownership for the menu comes from isMyOwnPlace, and the response itself is also
            // passed in.
            activity = placeMetadataResponse
            buildMenuItems(
                isMyOwnActivity = placeMetadataResponse.isMyOwnPlace,
                placeMetadataResponse = placeMetadataResponse
            )

            activityOwnership.value = placeMetadataResponse.actionButtonsModel
            loadState.value = placeMetadataResponse.titleWithCategory
            // The emptiness check runs before trimming, so a whitespace-only description publishes
            // empty text. A null or empty description leaves metadataState as it was.
            placeMetadataResponse.description?.let { descriptionForPlace ->
                if (descriptionForPlace.isNotEmpty()) {
                    metadataState.value = ReadMoreModel(descriptionForPlace.trim(), false)
                }
            }
            thumbnailResult.value = Either.Right(placeMetadataResponse.topImage)
            thumbnails.value = placeMetadataResponse.facilities
            // Without a location, neither locationResponse nor the address is touched.
            placeMetadataResponse.location?.let { location ->
                locationResponse.value = location
                setAddress(placeMetadataResponse.formattedAddress, location)
            }
            updateProvider(placeMetadataResponse.organizerInfo, placeMetadataResponse.providerMetadata)
            // An empty thingsToDo list leaves userMedia unchanged.
            placeMetadataResponse.thingsToDo.takeIf { it.isNotEmpty() }?.let { thingsToDo ->
                userMedia.value = thingsToDo
            }
            // A null activitiesNearby counts as none. isBookmarked is true exactly when there are
            // items, but thumbnailItems is only replaced when the list is non-empty, so older
            // items stay otherwise.
            val hasRecommendations = placeMetadataResponse.activitiesNearby?.isNotEmpty() ?: false
            if (hasRecommendations) {
                isBookmarked.value = true
                thumbnailItems.value = placeMetadataResponse.activitiesNearby
            } else {
                isBookmarked.value = false
            }
            activityMetadataLive.value = placeMetadataResponse.organizerInfo
            activityKindState.value = ActivityKind.PLACE
        }
    }
}
