package app.passwordreminder

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.passwordReminder.NoMatchingEmailFoundException
import uk.co.norralio.getoutside.features.login.InternalLoginFailure

private suspend fun PasswordReminderViewModel.attemptToResetPassword(email: String) {
    passwordReminderUseCase.run(PasswordReminderRequest(email)).fold(
        { error ->
            resetSent.value = false
            Timber.d("handleResetPassFailure $error")
            // An unmatched email navigates instead of showing a toast.
            when (error) {
                is NoMatchingEmailFoundException -> {
                    navigationEvent.value = Unit
                }
                else -> {
                    // Internal failures are unwrapped so the recognizer sees the underlying
                    // exception.
                    val cause = if (error is InternalLoginFailure) {
                        error.exception
                    } else {
                        error
                    }
                    toastMessage.value = failureRecognizer.recognize(cause)
                }
            }
        },
        {
            resetSent.value = false
            errorMessage.value = email
        }
    )
}

/**
 * The reset started by [PasswordReminderViewModel.resetPassword] in the view model's scope: asks
 * the service to send a reset link to [email] and posts the outcome to the view model.
 * [completion] is unused: the coroutine builder that launches this block supplies its own.
 */
class ResetPasswordCoroutine(
    private val viewModel: PasswordReminderViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.attemptToResetPassword(email)
}
