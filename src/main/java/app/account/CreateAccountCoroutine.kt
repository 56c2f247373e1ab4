package app.account

import app.analytics.AnalyticsEvent.AccountCreatedEvent
import app.extensions.flatMapRight
import app.extensions.sendMessage
import app.login.LoginRequest
import app.login.UserRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.getoutside.core.interactor.registration.InternalRegisterFailure
import uk.co.norralio.getoutside.core.interactor.registration.RegisterFailure
import uk.co.norralio.getoutside.features.login.InternalLoginFailure
import uk.co.norralio.getoutside.features.login.LoginFailure

private suspend fun NewAccountViewModel.createAccount(accountDetails: UserRequest) {
    // Login runs only after registration succeeds, using the new user's email and the entered
    // password. A missing password is sent as an empty string.
    registrationUseCase.run(accountDetails)
        .flatMapRight { user -> loginUseCase.run(LoginRequest(user.email, password.value ?: "")) }
        .fold({ error ->
            loading.value = false
            // The flag is cleared before the error event, so the UI stops loading first.
            when (error) {
                is LoginFailure -> errorMessageEvent.value = error.entity.message
                is RegisterFailure -> alertEvent.value = Object()
                else -> {
                    // Internal failures are unwrapped to their underlying cause
                    val cause = when (error) {
                        is InternalRegisterFailure -> error.exception
                        is InternalLoginFailure -> error.exception
                        else -> error
                    }
                    // Failures that are not internal reach the recognizer unchanged.
                    errorMessageEvent.value = failureRecognizer.recognize(cause)
                }
            }
        }, {
            // The analytics event is sent before loading clears and navigation fires.
            newAccountAnalytics.analytics.sendMessage(AccountCreatedEvent.INSTANCE)
            loading.value = false
            navigateEvent.value = Object()
        })
}

/**
 * The registration started by [NewAccountViewModel.register] in the view model's scope: registers
 * the account, logs the new user in and posts the outcome to the view model's events.
 * [completion] is unused: the coroutine builder that launches this block supplies its own.
 */
class CreateAccountCoroutine(
    private val viewModel: NewAccountViewModel,
    private val accountDetails: UserRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.createAccount(accountDetails)
}
