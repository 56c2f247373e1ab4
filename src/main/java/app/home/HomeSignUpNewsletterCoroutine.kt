/*
 * Extends HomeViewModel with newsletter sign-up: a coroutine opts the user into both marketing
 * preferences, logs a success or failure analytics event, then shows a generic error through
 * mapEvents or reloads the PrivaFen items.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.extensions.sendMessage
import app.marketing.MarketingPreferencesRequest
import app.marketing.prefs.MarketingPreferences
import kotlinx.coroutines.launch

internal fun HomeViewModel.onSingUpToNewsLetterClicked() {
    viewModelScope.launch {
        updateMarketingPreferencesUseCase.run(MarketingPreferencesRequest(MarketingPreferences(true, true))).fold(
            {
                homeAnalytics.privaFenListAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterFailureEvent.INSTANCE)
                mapEvents.value = resourceRepository.getString(uk.os.getoutside.R.string.something_went_wrong)
            },
            {
                homeAnalytics.privaFenListAnalytics.analytics.sendMessage(AnalyticsEvent.SignUpNewsletterSuccessEvent.INSTANCE)
                // On success the home items are refreshed through refreshPrivaFenItems, which
                // launches its own separate coroutine.
                refreshPrivaFenItems()
            }
        )
    }
}
