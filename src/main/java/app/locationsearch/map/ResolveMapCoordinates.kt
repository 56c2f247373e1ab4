/*
 * Resolves a map point to a location after a one-second wait, and reports the outcome on the view
 * model's location stream. The view model's delayer suspends first; then the resolve use case runs
 * on the point's latitude and longitude. A Left becomes an error event. A Right either updates the
 * location or, when it carries no location response, becomes the generic server-error event.
 */
package app.locationsearch.map

import app.delay.Delayer
import app.location.metadata.ResolveLocationUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.map.geometry.MapCoordinates
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.SearchAddressException
import uk.os.getoutside.R

internal suspend fun LocationSearchMapViewModel.resolveMapCoordinates(
        coords: MapCoordinates
) {
    // The one-argument call resolves to the private extension below, which passes the current
    // continuation to the Java delayer.
    delayPerformer.delay(1000)
    resolveLocationUseCase
            .run(ResolveLocationUseCase.Options(LocationResponse(coords.latitude, coords.longitude), true))
            .fold(
                    { error ->
                        val message = when (error) {
                            is Failure.HttpError -> {
                                // Every HTTP failure shows the same server-error string instead of
                                // a recognizer message.
                                resourceRepository.getString(R.string.server_error_failure)
                            }
                            else -> {
                                // A SearchAddressException is unwrapped so the recognizer maps its
                                // inner exception; any other failure is passed as it is.
                                failureRecognizer.mapFailureToMessage(
                                        if (error is SearchAddressException) error.exception else error
                                )
                            }
                        }
                        mutableLocation.setValue(LocationSearchMapEvent.ErrorEvent(message))
                    }, { userLocation ->
                if (userLocation.locationResponse != null) {
                    updateLocation(userLocation)
                } else {
                    mutableLocation.setValue(
                            LocationSearchMapEvent.ErrorEvent(
                                    resourceRepository.getString(R.string.server_error_failure)
                            )
                    )
                }
            })
}

/** Waits [millis] ms: the Java [Delayer]'s suspending call in Kotlin's calling form. */
private suspend fun Delayer.delay(millis: Long) =
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> delay(millis, continuation) }
