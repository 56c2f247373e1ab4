package app.passwordreminder

import timber.log.Timber
import uk.co.norralio.getoutside.core.interactor.passwordReminder.NoMatchingEmailFoundException
import uk.co.norralio.getoutside.features.login.InternalLoginFailure

private suspend fun PasswordReminderViewModel.attemptToResetPassword(email: String) {
    passwordReminderUseCase.login(PasswordReminderRequest(email)).fold(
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
