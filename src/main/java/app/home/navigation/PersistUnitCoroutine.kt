package app.home.navigation

internal class PersistUnitCoroutine(private val viewModel: SettingsViewModel,
                                    private val unitId: Int,
                                    private val onComplete: () -> Unit) {

    /**
     * The label is read only after removeItem, so it reflects the repository state after removal;
     * onComplete runs last.
     */
    suspend operator fun invoke() {
        // The 375 is in whatever unit Delayer.delay takes.
        viewModel.delayPerformer.delay(375)
        viewModel.settingsRepository.removeItem(unitId)
        viewModel.unitLabel.postValue(viewModel.settingsRepository.getItemId(unitId))
        onComplete()
    }
}
