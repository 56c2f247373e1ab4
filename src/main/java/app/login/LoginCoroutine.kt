package app.login

import app.analytics.AnalyticsEvent
import app.extensions.sendMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import uk.co.norralio.getoutside.features.login.EmailNotFoundException
import uk.co.norralio.getoutside.features.login.InternalLoginFailure
import uk.co.norralio.getoutside.features.login.LoginFailure
import uk.co.norralio.getoutside.features.login.TooManyLoginAttemptsException

private suspend fun LoginViewModel.runLogin(credentials: LoginRequest) {
    loginUseCase.run(credentials)
        .fold({ failure ->
            Timber.d("handleLoginFailure $failure")
            // Branches are tried in order and the first matching type wins, so more specific
            // failures must stay above LoginFailure; anything else is mapped to a message,
            // unwrapping InternalLoginFailure to its exception first.
            when {
                // The fresh Any() carries no data and only signals observers to start a password
                // reset.
                failure is EmailNotFoundException -> passwordResetEvent.value = Any()
                failure is TooManyLoginAttemptsException -> loginState.value = LoginViewModel.LoginState.LoginTooManyAttemptsState.INSTANCE
                failure is LoginFailure -> {
                    loginState.value = LoginViewModel.LoginState.ErrorState(failure.entity.message)
                }
                else -> errorMessage.value = failureRecognizer.mapFailureToMessage((failure as? InternalLoginFailure)
                    ?.exception ?: failure)
            }
        }, {
            // The success event is sent before the state changes, so it is recorded even if
            // observers react to the state at once.
            loginAnalytics.analytics.sendMessage(AnalyticsEvent.LoginSuccessEvent.INSTANCE)
            loginState.value = LoginViewModel.LoginState.SuccessState.INSTANCE
        })
}

/**
 * The login started by [LoginViewModel.login] in the view model's scope: runs the login and posts
 * its outcome to the view model's state and events. [completion] is unused: the coroutine builder
 * that launches this block supplies its own.
 */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val credentials: LoginRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.runLogin(credentials)
}
