/*
 * Drives a PrivaFen list screen. loadItems posts Loading and then Content or Error from the items
 * use case. Newsletter sign-up opts the user into both marketing preferences, logs an analytics
 * event, and reloads items on success or posts a snackbar message on failure. Each stream is a
 * SingleLiveEvent exposed read-only as LiveData.
 */
package app.privafen

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.data.ResourceProvider
import app.errors.FailureMessageMapper
import app.extensions.sendMessage
import app.home.model2.HomeItem2
import app.interactor.rss.ActivityRequest
import app.interactor.rss.PrivaFenItemsUseCase
import app.marketing.MarketingPreferencesRequest
import app.marketing.UpdateMarketingPreferences
import app.marketing.prefs.MarketingPreferences
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import app.ui.base.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PrivaFenListViewModel @Inject constructor(
    private val privaFenItemsUseCase: PrivaFenItemsUseCase,
    @JvmField val resourceRepository: ResourceProvider,
    private val updateMarketingPreferencesUseCase: UpdateMarketingPreferences,
    private val failureRecognizer: FailureMessageMapper,
    private val privaFenListAnalytics: PrivaFenDependencies
) : FailureViewModel() {

    /**
     * Holds the list UI state; loadItems is its only writer in this class.
     */
    private val mutableItems = SingleLiveEvent<UiState<HomeItem2>>()
    @JvmField
    val items: LiveData<UiState<HomeItem2>> = mutableItems

    @JvmField val mutableMessage = SingleLiveEvent<String>()
    @JvmField
    val message: LiveData<String> = mutableMessage

    @JvmField val mutableSignUpResult = SingleLiveEvent<Unit>()
    @JvmField
    val signUpResult: LiveData<Unit> = mutableSignUpResult

    private val mutableSnackbarMessage = SingleLiveEvent<String>()
    @JvmField
    val snackbarMessage: LiveData<String> = mutableSnackbarMessage

    /**
     * The load flag is passed unchanged into ActivityRequest; the sign-up success path calls this
     * with false.
     */
    fun loadItems(load: Boolean) {
        // Set before launching, so observers get Loading ahead of the Content or Error posted once
        // the use case returns.
        mutableItems.value = UiState.Loading()
        viewModelScope.launch {
            privaFenItemsUseCase.run(ActivityRequest(load)).fold(
                { failure ->
                    mutableItems.value = UiState.Error(failureRecognizer.mapFailureToMessage(failure))
                },
                { result ->
                    mutableItems.value = UiState.Content(result)
                }
            )
        }
    }

    fun onSingUpToNewsLetterClicked() {
        viewModelScope.launch {
            updateMarketingPreferencesUseCase.run(MarketingPreferencesRequest(MarketingPreferences(true, true))).fold(
                {
                    privaFenListAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterFailureEvent.INSTANCE)
                    // Sign-up errors go to snackbarMessage rather than items, so items keeps
                    // whatever state it last held.
                    mutableSnackbarMessage.value = resourceRepository.getString(uk.os.getoutside.R.string.something_went_wrong)
                },
                {
                    privaFenListAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterSuccessEvent.INSTANCE)
                    // Reloading posts Loading again before the refreshed Content or Error arrives.
                    loadItems(false)
                }
            )
        }
    }
}
