package app.home.navigation

internal class LogoutCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        // A logout failure is ignored, so logoutCompleted fires only on success.
        viewModel.logOutUseCase.run().fold({}, {
            viewModel.logoutCompleted.setValue(Unit)
        })
    }
}
