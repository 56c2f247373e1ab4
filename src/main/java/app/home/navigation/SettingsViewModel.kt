package app.home.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.homelocation.GetUserHomeLocationUseCase
import app.data.ResourceProvider
import app.delay.Delayer
import app.errors.FailureMessageMapper
import app.location.metadata.HomeLocationStore
import app.login.UserResponse
import settings.units.UnitSettings
import app.thingstodo.cache.GetUserInfoUseCase
import app.thingstodo.cache.LogOutUseCase
import app.thingstodo.cache.ThingsToDoCache
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.core.interactor.settings.InternalUserInfoFailure
import uk.co.norralio.getoutside.features.auth.TokenRefreshException
import javax.inject.Inject

/**
 * Exposes settings state to observers. The coroutine classes in this package read its use cases
 * and repositories and write to its LiveData fields, so these members stay public.
 */
internal class SettingsViewModel @Inject constructor(
        val userInfoUseCase: GetUserInfoUseCase,
        val logOutUseCase: LogOutUseCase,
        val getUserHomeLocationUseCase: GetUserHomeLocationUseCase,
        @JvmField
        val locationRepository: HomeLocationStore,
        @JvmField
        val settingsRepository: ThingsToDoCache,
        val failureRecognizer: FailureMessageMapper,
        val delayPerformer: Delayer,
        @JvmField
        val resourceRepository: ResourceProvider,
        @JvmField
        val settingsAnalytics: SettingsAnalyticsHolder
) : FailureViewModel() {

    @JvmField
    val userResponse = MutableLiveData<UserResponse>()

    @JvmField
    val userInfoError = SingleLiveEvent<String>()

    @JvmField
    val unitSettings = SingleLiveEvent<UnitSettings>()

    @JvmField
    val logoutCompleted = SingleLiveEvent<Unit>()

    val editHomeLocation = SingleLiveEvent<Unit>()

    val changeUnits = SingleLiveEvent<Unit>()

    /**
     * homeLocation is a read-only LiveData view of this event, so observers can read it but not
     * set values.
     */
    @JvmField
    val homeLocationEvent = SingleLiveEvent<UserLocation>()
    @JvmField
    val homeLocation: LiveData<UserLocation> = homeLocationEvent

    val unitText = SingleLiveEvent<String>()

    @JvmField
    val unitLabel = MutableLiveData<String>()

    @JvmField
    val homeLocationName = MutableLiveData<String>()
    @JvmField
    val homeLocationNameLive: LiveData<String> = homeLocationName

    val showUnitsDialog = SingleLiveEvent<Unit>()
    val showUnitsDialogLive: LiveData<Unit> = showUnitsDialog

    @JvmField
    val showLogOutDialog = SingleLiveEvent<Unit>()
    val showLogOutDialogLive: LiveData<Unit> = showLogOutDialog

    val showError = SingleLiveEvent<String>()
    val showErrorLive: LiveData<String> = showError

    /*
     * The rows' listeners post to these events under the names on the left; the fragment observes
     * the same events under the names on the right.
     */

    /** The resources the rows' texts and links come from (the same as [resourceRepository]). */
    @JvmField
    val resourceProvider: ResourceProvider = resourceRepository

    /** Account row tapped: the fragment opens the account settings sheet. */
    @JvmField
    val accountEvent = SingleLiveEvent<Unit>()
    @JvmField
    val dialogEvent: LiveData<Unit> = accountEvent

    /** Notifications row tapped: the fragment asks whether to open the system settings. */
    @JvmField
    val notificationsEvent: SingleLiveEvent<Unit> = showLogOutDialog

    /** Units row tapped: the fragment shows the units dialog with these settings. */
    @JvmField
    val unitSettingsEvent: SingleLiveEvent<UnitSettings> = unitSettings

    /** Home location row tapped: the fragment opens the home location chooser at this location. */
    @JvmField
    val editHomeLocationEvent: SingleLiveEvent<UserLocation> = homeLocationEvent
    @JvmField
    val chooseHomeLocation: LiveData<UserLocation> = homeLocation

    /** The selected units' name, shown on the units row. */
    @JvmField
    val units: MutableLiveData<String> = unitLabel

    /** The home location's name, shown on the home location row. */
    @JvmField
    val homeLocationText: MutableLiveData<String> = homeLocationName

    /** Share row tapped: the text to share with friends. */
    @JvmField
    val shareEvent = SingleLiveEvent<String>()
    @JvmField
    val shareData: LiveData<String> = shareEvent

    /** Help row tapped: the help page's link, which the fragment opens. */
    @JvmField
    val helpLinkEvent = SingleLiveEvent<String>()
    @JvmField
    val settingsMessage: LiveData<String> = helpLinkEvent

    /** Feedback row tapped: the fragment opens the feedback screen. */
    @JvmField
    val sendFeedbackEvent = SingleLiveEvent<Unit>()
    @JvmField
    val feedback: LiveData<Unit> = sendFeedbackEvent

    /** App information tapped: the fragment opens the app information screen. */
    @JvmField
    val appInformationEvent = SingleLiveEvent<Unit>()
    @JvmField
    val appInformation: LiveData<Unit> = appInformationEvent

    /**
     * The account's data changed (the account settings sheet reported a successful change), so the
     * account row is fetched again.
     */
    fun handleEvent() = fetchUserInfo()

    /**
     * Launching on Dispatchers.Main keeps the setValue calls in both handlers on the main thread.
     */
    fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            userInfoUseCase.fetchUserInfo().fold(this@SettingsViewModel::handleUserInfoFailure, this@SettingsViewModel::handleUserInfo)
        }
    }

    /**
     * Token refresh failures go to postFailure. An InternalUserInfoFailure is unwrapped so the
     * message comes from its inner exception, and any other failure is mapped as it is.
     */
    private fun handleUserInfoFailure(failure: Failure) {
        when (failure) {
            is TokenRefreshException -> postFailure(failure)
            else -> {
                val cause = if (failure is InternalUserInfoFailure) {
                    failure.exception
                } else {
                    failure
                }
                val error = failureRecognizer.mapFailureToMessage(cause)
                userInfoError.setValue(error)
            }
        }
    }

    private fun handleUserInfo(response: UserResponse) {
        // userResponse is a MutableLiveData, so it keeps the latest response for observers that
        // attach later.
        userResponse.setValue(response)
    }
}
