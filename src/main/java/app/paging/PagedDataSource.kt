package app.paging

import app.util.either.Either
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.Failure
import androidx.paging.PageKeyedDataSource

/** The data source the page-loading coroutines work on, whatever its request type. */
typealias PagedDataSource<T> = FilterPageDataSource<T, Any?>

/**
 * The data source keeps its page fetchers as Java functions taking a continuation; these call them
 * as the suspend functions they are.
 */
@Suppress("UNCHECKED_CAST")
suspend operator fun <P> Function2<P, Nothing, Any?>.invoke(request: P): Either<Failure, List<Nothing>> =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (this as Function2<P, Continuation<Either<Failure, List<Nothing>>>, Any?>)(request, continuation)
    }

@Suppress("UNCHECKED_CAST")
suspend operator fun <P> Function3<Int, P, Nothing, Any?>.invoke(page: Int, request: P): Either<Failure, List<Nothing>> =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (this as Function3<Int, P, Continuation<Either<Failure, List<Nothing>>>, Any?>)(page, request, continuation)
    }

/** Runs the first-page load in the data source's scope. */
internal fun <T> launchLoadInitial(
    scope: CoroutineScope,
    dataSource: FilterPageDataSource<T, *>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, T>
) {
    @Suppress("UNCHECKED_CAST")
    val source = dataSource as PagedDataSource<T>
    scope.launch { LoadInitialCoroutine(source, callback).run() }
}

/** Runs the load of the page after params.key in the data source's scope. */
internal fun <T> launchLoadAfter(
    scope: CoroutineScope,
    dataSource: FilterPageDataSource<T, *>,
    params: PageKeyedDataSource.LoadParams<Int>,
    callback: PageKeyedDataSource.LoadCallback<Int, T>
) {
    @Suppress("UNCHECKED_CAST")
    val source = dataSource as PagedDataSource<T>
    scope.launch { LoadAfterCoroutine(source, params, callback).run() }
}
