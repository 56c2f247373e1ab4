/*
 * Logs in and, only when login yields a Right, also fetches the user's home location and marketing
 * preferences. The login result is returned unchanged. Cancellation is rethrown, and any other
 * throwable becomes an InternalLoginFailure.
 */
package app.login

import app.account.homelocation.GetUserHomeLocationUseCase
import app.data.UseCase
import app.extensions.flatMapRight
import app.marketing.GetMarketingPreferences
import app.marketing.MarketingPreferencesParams
import app.util.either.Either
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.login.InternalLoginFailure

class LoginAndFetchUserDataUseCase @Inject constructor(
        private val loginUseCase: LoginUseCase,
        private val getUserHomeLocationUseCase: GetUserHomeLocationUseCase,
        private val marketingPreferencesUseCase: GetMarketingPreferences
) : UseCase<TokenEntity, LoginRequest>() {

    override suspend fun run(params: LoginRequest): Either<Failure, TokenEntity> = try {
        val result = loginUseCase.run(params)
        result.flatMapRight {
            // fetch user home location
            getUserHomeLocationUseCase.run()

            // fetch user marketing preferences
            marketingPreferencesUseCase.run(MarketingPreferencesParams(false))
        }
        // The fetches' results do not change this value. An exception thrown by either fetch is
        // still caught below and turns the whole result into an InternalLoginFailure.
        result
    } catch (e: CancellationException) {
        // Without this rethrow, the Throwable catch would turn coroutine cancellation into a Left.
        throw e
    } catch (throwable: Throwable) {
        Either.Left(InternalLoginFailure(throwable))
    }
}
