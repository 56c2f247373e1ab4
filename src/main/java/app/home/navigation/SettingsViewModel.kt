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
        val locationRepository: HomeLocationStore,
        val settingsRepository: ThingsToDoCache,
        val failureRecognizer: FailureMessageMapper,
        val delayPerformer: Delayer,
        val resourceRepository: ResourceProvider,
        val settingsAnalytics: SettingsAnalyticsHolder
) : FailureViewModel() {

    val userResponse = MutableLiveData<UserResponse>()

    val userInfoError = SingleLiveEvent<String>()

    val unitSettings = SingleLiveEvent<UnitSettings>()

    val logoutCompleted = SingleLiveEvent<Unit>()

    val editHomeLocation = SingleLiveEvent<Unit>()

    val changeUnits = SingleLiveEvent<Unit>()

    /**
     * homeLocation is a read-only LiveData view of this event, so observers can read it but not
     * set values.
     */
    val homeLocationEvent = SingleLiveEvent<UserLocation>()
    val homeLocation: LiveData<UserLocation> = homeLocationEvent

    val unitText = SingleLiveEvent<String>()

    val unitLabel = MutableLiveData<String>()

    val homeLocationName = MutableLiveData<String>()
    val homeLocationNameLive: LiveData<String> = homeLocationName

    val showUnitsDialog = SingleLiveEvent<Unit>()
    val showUnitsDialogLive: LiveData<Unit> = showUnitsDialog

    val showLogOutDialog = SingleLiveEvent<Unit>()
    val showLogOutDialogLive: LiveData<Unit> = showLogOutDialog

    val showError = SingleLiveEvent<String>()
    val showErrorLive: LiveData<String> = showError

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
