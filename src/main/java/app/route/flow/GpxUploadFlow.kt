/*
 * Writes each upstream GPX file to route routeId with the visibility and start point fixed at
 * construction, emitting true after each write, with no metadata lookup first.
 */
package app.route.flow

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Visibility

class GpxUploadFlow(
    private val upstream: Flow<File>,
    private val repository: FlowRouteRepositoryImpl,
    private val routeId: Long,
    private val visibility: Visibility,
    private val startPoint: Coordinates,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect {
            repository.routeRepository.updateGpx(
                routeId,
                it,
                visibility,
                startPoint
            )
            // True is emitted only once updateGpx returns, so a throwing write emits nothing and
            // ends collection.
            collector.emit(true)
        }
    }
}
