/*
 * Forwards a Failure from the splash check to SplashViewModel.
 */
package app.splash

import uk.co.norralio.getoutside.core.exception.Failure

class FailureHandler(private val viewModel: SplashViewModel) : (Failure) -> Unit {
  override fun invoke(failure: Failure) {
    viewModel.postFailure(failure)
  }
}
