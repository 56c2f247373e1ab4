@file:JvmName("CoroutineUtils")

package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * [CoroutineScope.launch] as Java code calls it: bit 1 of [defaultsMask] leaves [context] out,
 * bit 2 leaves [start] out (each then takes launch's default).
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    defaultsMask: Int
): Job = scope.launch(
    if (defaultsMask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (defaultsMask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block
)
