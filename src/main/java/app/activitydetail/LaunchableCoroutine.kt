package app.activitydetail

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A suspending piece of work that Java code can hand to BuildersKt.launch as the coroutine block
 * (a suspend CoroutineScope.() -> Unit is a Function2 of scope and continuation on the JVM).
 */
abstract class LaunchableCoroutine : (CoroutineScope, Continuation<in Unit>) -> Any? {

    protected abstract suspend fun runBody()

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val body: suspend () -> Unit = { runBody() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
