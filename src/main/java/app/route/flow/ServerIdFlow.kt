/*
 * Turns a flow of nullable server ids into non-null ones, and stores each one on the local record
 * of a fixed route before passing it on.
 */
package app.route.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerIdFlow(val upstream: Flow<String?>, val repository: FlowRouteRepositoryImpl, val localId: Long) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<String?> {

            override suspend fun emit(value: String?) {
                // A null id throws IllegalArgumentException, which ends collection before anything
                // is stored.
                val serverId = requireNotNull(value)
                repository.routeRepository.localRouteRepository.setServerId(localId, serverId)
                collector.emit(serverId)
            }
        })
    }
}
