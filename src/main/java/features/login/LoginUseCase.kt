/*
 * Asks the auth service to send a password reminder for the request's email and turns the outcome
 * into an Either. Any throwable other than cancellation is wrapped in InternalLoginFailure.
 */
package features.login

import app.auth.AuthRepository
import app.auth.requestPasswordReminder
import app.passwordreminder.PasswordReminderRequest
import app.util.either.Either
import app.data.UseCase
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.passwordReminder.NoMatchingEmailFoundException
import uk.co.norralio.getoutside.features.login.InternalLoginFailure

internal open class LoginUseCase @Inject constructor(private val userService: AuthRepository) :
    UseCase<Any, PasswordReminderRequest>() {

    override suspend fun run(params: PasswordReminderRequest): Either<Failure, Any> =
        login(params)

    private suspend fun login(request: PasswordReminderRequest): Either<Failure, Any> {
        return try {
            // The repository's API key is sent with every request.
            val response =
                userService.authService.requestPasswordReminder(userService.apiKey, request)

            toResult(request.email, response)
        } catch (e: CancellationException) {
            throw e
        } catch (caughtException: Throwable) {
            // Throwable is caught rather than Exception, so errors are wrapped as well; only
            // cancellation escapes.
            Either.Left(InternalLoginFailure(caughtException))
        }
    }

    private fun toResult(email: String, response: Response<ResponseBody>): Either<Failure, Any> =
        when {
            // Success carries a bare Object with no data, so callers learn only that the request
            // went through.
            response.isSuccessful -> Either.Right(Object())
            // A 404 is reported as NoMatchingEmailFoundException for the given email, and any
            // other failing status, e.g. 500, becomes ServerError.
            response.raw().code == 404 -> Either.Left(NoMatchingEmailFoundException(email))
            else -> Either.Left(Failure.ServerError)
        }
}
