package app.home.navigation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LogoutCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches it in (the continuation is the coroutine's own and is not kept). */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    /** Runs as a coroutine block (BuildersKt.launch). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A logout failure is ignored, so logoutCompleted fires only on success.
        viewModel.logOutUseCase.run().fold({}, {
            viewModel.logoutCompleted.setValue(Unit)
        })
    }
}
