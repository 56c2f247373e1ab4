/*
 * Resolves a user location into a readable address in a coroutine, stores the outcome in
 * locationRepository, then hands observers either a pending dynamic link or the updated location.
 * Both branches store a copy of the location; only success sets readableName, marks it as a GPS
 * source and marks the address resolved.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.location.metadata.ResolveLocationUseCase
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

internal fun HomeViewModel.retrieveReadableAddressIfNeeded(location: UserLocation) {
    viewModelScope.launch {
        // Precondition: location.locationResponse must be non-null, or the !! throws inside the
        // coroutine.
        resolveLocationUseCase.run(ResolveLocationUseCase.Options(
            location.locationResponse!!)
        )
        .fold(
            {
                val errorWithLocationResult = "setNewUserLocation($location) : $it"
                Timber.d(errorWithLocationResult)
                val failedLocation =
                    location.copy(isResolvedAddress = false)
                locationRepository.setUserLocation(failedLocation)

                // A pending dynamic link is consumed and takes precedence over the location update
                val link = dynamicLinkInterceptor.pendingLink
                dynamicLinkInterceptor.pendingLink = null
                if (link != null) {
                    dynamicLinkLiveData.value = link
                } else {
                    userLocationLiveData.value = failedLocation
                }
            },
            {
                val resolvedAddressLocation = location.copy(
                    readableName = it.readableName,
                    isGpsSource = true,
                    isResolvedAddress = true
                )

                locationRepository.setUserLocation(resolvedAddressLocation)
                val link = dynamicLinkInterceptor.pendingLink
                // Clearing the link before dispatching delivers it at most once; when a link
                // exists, userLocationLiveData is not updated, though the repository still is.
                dynamicLinkInterceptor.pendingLink = null
                if (link != null) {
                    dynamicLinkLiveData.value = link
                } else {
                    userLocationLiveData.value = resolvedAddressLocation
                }
            })
    }
}
