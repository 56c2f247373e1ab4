/*
 * Registers a user through the auth service and decides the outcome by whether the reply holds a
 * parseable error entity, not by its HTTP status. run sends the request with the repository's API
 * key, then parseResponse tries the regular body and then the error body. If neither yields an
 * AuthErrorEntity, registration counts as successful and returns the request's email. An entity
 * whose code equals the internal-error constant becomes an HttpError with the status code, and any
 * other entity becomes a RegisterFailure.
 */
package app.registration

import app.auth.AuthRepository
import app.auth.register
import app.login.AuthErrorEntity
import app.login.UserRequest
import com.google.gson.Gson
import app.data.UseCase
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.registration.InternalRegisterFailure
import uk.co.norralio.getoutside.core.interactor.registration.RegisterFailure

open class RegisterUseCase @Inject constructor(
    private val apiService: AuthRepository
) : UseCase<RegistrationResponse, UserRequest>() {

    /**
     * A locally created Gson instance, used only by parseResponse.
     */
    private val gson = Gson()

    @Suppress("TooGenericExceptionCaught")
    override suspend fun run(registerRequest: UserRequest): Either<Failure, RegistrationResponse> {
        return try {
            val response = apiService.getAuthService().register(
                apiService.apiKey,
                registerRequest
            )
            val registerResponse = parseResponse(response)
            if (registerResponse != null) {
                // For example, an entity with code CP-001 returned with status 500 yields
                // HttpError(500), while any other code keeps the entity for the caller.
                if (registerResponse.code == SERVER_ERROR_CODE_INTERNAL_ERROR) {
                    Either.Left(Failure.HttpError(response.code()))
                } else {
                    Either.Left(RegisterFailure(registerResponse))
                }
            } else {
                // Reached only when neither body parsed to an entity, and the result carries
                // nothing but the request's email.
                Either.Right(RegistrationResponse(registerRequest.email))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Exceptions from the call or from reading the bodies become InternalRegisterFailure,
            // with cancellation excluded above.
            Either.Left(InternalRegisterFailure(e))
        }
    }

    /**
     * Tries to read an error entity from the body first and from the error body second.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun parseResponse(apiResponse: Response<ResponseBody>): AuthErrorEntity? {
        // Both bodies are read up front, and a missing one becomes an empty string, which Gson
        // parses to null, so the fallback below then runs.
        val body = apiResponse.body()?.string() ?: ""
        val error = apiResponse.errorBody()?.string() ?: ""

        Timber.d("attempt to parse '$body'")
        var errorResponse: AuthErrorEntity? = null

        try {
            errorResponse = gson.fromJson(body, AuthErrorEntity::class.java)
        } catch (e: Exception) {
            Timber.d("failed to parse '$body': ${e.message}")
            e.printStackTrace()
        }

        // The error body is tried only when the regular body gave no entity, so a parsed regular
        // body takes precedence over any error body.
        if (errorResponse == null) {
            Timber.d("attempt to parse '$error'")
            try {
                errorResponse = gson.fromJson(error, AuthErrorEntity::class.java)
            } catch (e: Exception) {
                Timber.d("failed to parse '$error': ${e.message}")
                e.printStackTrace()
            }
        }

        return errorResponse
    }

    companion object {
        /**
         * Server error code that run treats as an HTTP failure instead of a registration
         * rejection.
         */
        private const val SERVER_ERROR_CODE_INTERNAL_ERROR = "CP-001"
    }
}
