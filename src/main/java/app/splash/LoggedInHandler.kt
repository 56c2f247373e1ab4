package app.splash

/**
 * Passed as the success branch of fold; it logs the flag, then publishes it to isLoggedIn.
 */
class LoggedInHandler(private val viewModel: SplashViewModel) : (Boolean) -> Unit {
  override fun invoke(loggedIn: Boolean) {
    l0.a.a.d.a("loggedIn $loggedIn")
    viewModel.isLoggedIn.l(loggedIn)
  }
}
