package app.home

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.extensions.sendMessage
import app.marketing.MarketingPreferencesRequest
import app.marketing.prefs.MarketingPreferences
import kotlinx.coroutines.launch

/**
 * Same sign-up as the Get Inspired list, but failure goes to mapEvents and success refreshes only
 * the Get Inspired items.
 */
internal fun HomeViewModel.onSingUpToNewsLetterClicked() {
    viewModelScope.launch {
        updateMarketingPreferencesUseCase.execute(MarketingPreferencesRequest(MarketingPreferences(true, true))).fold(
            {
                homeAnalytics.privaFenAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterFailureEvent)
                mapEvents.value = resourceRepository.getString(uk.os.getoutside.R.string.something_went_wrong)
            },
            {
                homeAnalytics.privaFenAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterSuccessEvent)
                refreshPrivaFenItems()
            }
        )
    }
}
