package app.locationsearch.map

import app.map.geometry.MapCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search started when the user lets go of a dragged map: resolves [mapPoint] (the map centre)
 * into a place and shows it on the picker. [completion] is not used (the coroutine builder
 * supplies its own).
 */
class SearchMapPointAction(
    private val viewModel: LocationSearchMapViewModel,
    private val mapPoint: MapCoordinates,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resolveMapCoordinates(mapPoint)
    }
}
