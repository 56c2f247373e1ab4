/*
 * Bridges the callback-based location client to one suspending call; each invocation registers a
 * fresh callback that holds the continuation, so separate calls never share listener state.
 */
package app.location.metadata

import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

/**
 * Requests location updates from [provider] and suspends until
 * [LocationUpdateCallback] resumes with a location.
 **/
class FirstReliableLocationFetch(
    private val provider: LocationClientWrapper
) {

    suspend operator fun invoke(): LocationResponse {
        return suspendCancellableCoroutine { cont ->
            val callback = LocationUpdateCallback(provider, cont)

            val request = LocationRequest().apply {
                setPriority(100)
            }

            provider.client
                .requestLocationUpdates(request, callback, null)

            // On cancellation, for example from a caller's timeout, the cause and this same
            // callback are passed to RemoveLocationListenerLambda.
            cont.invokeOnCancellation { RemoveLocationListenerLambda(provider, callback).invoke(it) }
        }
    }
}
