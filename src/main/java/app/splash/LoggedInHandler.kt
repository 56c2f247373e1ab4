/*
 * Logs the login result and publishes it through SplashViewModel's isLoggedIn value.
 */
package app.splash

import timber.log.Timber

class LoggedInHandler(private val viewModel: SplashViewModel) : (Boolean) -> Unit {
  override fun invoke(loggedIn: Boolean) {
    Timber.d("loggedIn $loggedIn")
    viewModel.isLoggedIn.value = loggedIn
  }
}
