package app.login

import app.analytics.AnalyticsEvent
import app.extensions.sendMessage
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
                failure is TooManyLoginAttemptsException -> loginState.value = LoginViewModel.LoginState.LoginTooManyAttemptsState
                failure is LoginFailure -> {
                    loginState.value = LoginViewModel.LoginState.LoginErrorState(failure.error.message)
                }
                else -> errorMessage.value = failureRecognizer.mapFailureToMessage((failure as? InternalLoginFailure)
                    ?.exception ?: failure)
            }
        }, {
            // The success event is sent before the state changes, so it is recorded even if
            // observers react to the state at once.
            sendMessage(loginAnalytics.analytics, AnalyticsEvent.LoginSuccessEvent)
            loginState.value = LoginViewModel.LoginState.LoginSuccessState
        })
}
