package app.route.common.core.extension

import app.route.metadata.extension.LogOnFailure
import app.route.metadata.extension.RouteMetadataKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * Whether this route was modified strictly later than [otherRoute]; the body is
 * [RouteMetadataKt.isNewerThan]. Both routes must carry a modification time.
 */
fun RouteMetadata.isNewerThan(otherRoute: RouteMetadata): Boolean =
    RouteMetadataKt.isNewerThan(this, otherRoute)

/**
 * Ends the flow quietly on an error, logging [message] with the reason; [LogOnFailure] is the
 * handler's body.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.logOnFailure(message: String): Flow<T> =
    catch(LogOnFailure(message, null) as suspend FlowCollector<T>.(Throwable) -> Unit)
