/*
 * Reports app usage to Firebase Analytics. Event names come from string resources and are
 * lowercased before logging. Selections, events and screen names all end in the same logEvent
 * call, while trackScreen sets the current screen instead. startTracking and stopTracking change
 * the stored consent and then call updateDeviceProperties. That method publishes screen-size user
 * properties only when consent is on, and in every case sets Firebase collection to match consent.
 */
package app.analytics

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.StringRes

import com.google.firebase.analytics.FirebaseAnalytics

import app.analytics.consent.AnalyticsConsent
import app.data.ResourceProvider

import uk.os.getoutside.R

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsReporter @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val resourceRepository: ResourceProvider,
    private val windowManager: WindowManager,
    private val analyticsPreferencesRepository: AnalyticsConsent
) :
    AnalyticsTracker {
    /**
     * Running the sync at construction makes Firebase collection match the stored consent before
     * any event can be sent.
     */
    init {
        updateDeviceProperties()
    }

    override fun trackEvent(event: AnalyticsEvent, extras: Bundle?) {
        // The event's params fill the placeholders of its format resource, and the result is
        // lowercased with Locale.ROOT so the name does not depend on the device language.
        val eventName = resourceRepository.getFormattedString(event.stringResId, *event.params)
        sendEvent(eventName.toLowerCase(Locale.ROOT), extras)
    }

    override fun trackSelection(tapped: SelectionEvent, extras: Bundle?) {
        val eventName = resourceRepository.getString(tapped.labelRes)
        sendEvent(eventName.toLowerCase(Locale.ROOT), extras)
    }

    override fun trackSelectionWithTitle(tapped: SelectionEvent, @StringRes stringResTitle: Int) {
        val screenTitle = resourceRepository.getString(stringResTitle)
        // The label resource is used as a format string with the screen title as its argument, and
        // the result is logged as an event through trackScreenName, not set as the current screen.
        val screenName = resourceRepository.getFormattedString(tapped.labelRes, screenTitle)
        trackScreenName(screenName.toLowerCase(Locale.ROOT))
    }

    override fun trackError(userId: String) {
        // Only sets the user id; no event is logged.
        analytics.setUserId(userId)
    }

    override fun trackSelectionOnly(tapped: SelectionEvent) {
        this.trackSelection(tapped, null)
    }

    override fun trackScreenName(event: String) {
        sendEvent(event, null)
    }

    override fun startTracking() {
        // The guard makes a second call a no-op, so the property is not re-sent.
        if (!analyticsPreferencesRepository.isAnalyticsEnabled) {
            analyticsPreferencesRepository.enableAnalytics()
            updateDeviceProperties()
            // Set after enableAnalytics and updateDeviceProperties, so collection is already
            // switched on when this property is sent.
            analytics.setUserProperty(
                resourceRepository.getString(R.string.user_property_analytics_enabled),
                "true"
            )
        }
    }

    override fun stopTracking() {
        if (analyticsPreferencesRepository.isAnalyticsEnabled) {
            // Sent before disableAnalytics, while collection is still enabled;
            // updateDeviceProperties then switches collection off.
            analytics.setUserProperty(
                resourceRepository.getString(R.string.user_property_analytics_enabled),
                "false"
            )
            analyticsPreferencesRepository.disableAnalytics()
            updateDeviceProperties()
        }
    }

    override fun trackScreen(activity: Activity, screenName: String) {
        analytics.setCurrentScreen(activity, screenName, null)
    }

    private fun sendEvent(name: String, extras: Bundle?) {
        analytics.logEvent(name, extras)
    }

    private fun updateDeviceProperties() {
        if (analyticsPreferencesRepository.isAnalyticsEnabled) {
            // getSize fills the new Point in place, and run returns that same Point.
            val size = Point().run {
                windowManager.defaultDisplay.getSize(this)
                this
            }
            analytics.setUserProperty(
                resourceRepository.getString(R.string.user_property_screen_width),
                size.x.toString()
            )
            analytics.setUserProperty(
                resourceRepository.getString(R.string.user_property_screen_height),
                size.y.toString()
            )
        }
        // Runs on both branches, so turning consent off also disables collection.
        analytics.setAnalyticsCollectionEnabled(analyticsPreferencesRepository.isAnalyticsEnabled)
    }
}
