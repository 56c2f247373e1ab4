package app.home.navigation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.delay.Delayer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class PersistUnitCoroutine(private val viewModel: SettingsViewModel,
                                    private val unitId: Int,
                                    private val onComplete: () -> Unit) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches it in (the continuation is the coroutine's own and is not kept). */
    constructor(viewModel: SettingsViewModel, unitId: Int, onComplete: () -> Unit, completion: Continuation<*>?) :
        this(viewModel, unitId, onComplete)

    /** Runs as a coroutine block (BuildersKt.launch). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The label is read only after removeItem, so it reflects the repository state after removal;
     * onComplete runs last.
     */
    suspend operator fun invoke() {
        // The 375 is in whatever unit Delayer.delay takes.
        viewModel.delayPerformer.delay(375)
        viewModel.settingsRepository.removeItem(unitId)
        viewModel.unitLabel.postValue(viewModel.settingsRepository.getItemId(unitId))
        onComplete()
    }
}

/** Waits [millis] ms: the Java [Delayer]'s suspending call in Kotlin's calling form. */
private suspend fun Delayer.delay(millis: Long) =
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> delay(millis, continuation) }
