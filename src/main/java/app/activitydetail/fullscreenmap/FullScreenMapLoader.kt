@file:JvmName("FullScreenMapLoader")

package app.activitydetail.fullscreenmap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind

/**
 * Loads what the full-screen map shows for one activity: the route's line for a route, then the
 * facilities near the activity's location. A second call for the same activity keeps the running
 * or finished load; the back handler cancels [FullScreenMapViewModel.job].
 */
fun FullScreenMapViewModel.load(kind: ActivityKind, id: String, location: LocationResponse) {
    if (job != null && activityKind == kind && routeId == id && locationResponse == location) return
    activityKind = kind
    routeId = id
    locationResponse = location
    locationLiveData.value = location
    job?.cancel()
    job = viewModelScope.launch {
        if (kind == ActivityKind.ROUTE) {
            RouteDataCoroutine(this@load, id).run()
        }
        FacilitiesNearbyCoroutine(this@load, location).run()
    }
}
