/*
 * Checks at startup whether the user is logged in, as a suspending function of a coroutine scope,
 * and passes the result through an Either to the splash handlers.
 */
package app.splash

import app.util.either.Either
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.getoutside.core.exception.Failure

class EntryPointCoroutine(
  private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

  /** The form SplashActivity launches: the continuation is supplied by the coroutine machinery. */
  constructor(viewModel: SplashViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  /**
   * The scope argument is ignored, so launching this just runs run().
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val isLoggedIn = viewModel.userLoggedInUseCase.userService.accessToken != ""
    Either.Right<Failure, Boolean>(isLoggedIn)
      .fold(
        FailureHandler(viewModel),
        LoggedInHandler(viewModel)
      )
  }
}
