package app.splash

import app.util.either.Either

class EntryPointCoroutine(
  private val viewModel: SplashViewModel
) {

  suspend fun run() {
    // An empty access token counts as logged out; any other value counts as logged in.
    val isLoggedIn = viewModel.checkLoggedIn.userStore.accessToken() != ""
    Either.Right(isLoggedIn)
      .fold(
        FailureHandler(viewModel),
        LoggedInHandler(viewModel)
      )
  }
}
