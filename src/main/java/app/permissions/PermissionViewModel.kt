/*
 * Maps list selections to permission outcomes: selecting position 0 fetches the last location when
 * permissionChecker reports places, and otherwise, like removing position 0, raises
 * permissionDeniedEvent.
 */
package app.permissions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.metadata.GetLastLocationUseCase
import app.permissions2.PermissionsViewStore
import app.ui.base.FailureViewModel
import app.ui.base.SingleLiveEvent
import features.permission.PlaceDataSource
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse

class PermissionViewModel @Inject constructor(
        private val getLastLocationUseCase: GetLastLocationUseCase,
        private val coroutineContext: CoroutineContext,
        private val firstTimeActionsRepository: PermissionsViewStore
) : FailureViewModel(), ItemSelectionListener {

    /**
     * Set from outside after construction; while it is null, each selection of position 0 ends in
     * permissionDeniedEvent.
     */
    var permissionChecker: PlaceDataSource? = null

    @JvmField
    val locationResponse: MutableLiveData<LocationResponse?> = MutableLiveData()
    val permissionDeniedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    @JvmField
    val permissionGrantedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val rationaleEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    @JvmField
    val permissionState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /** Records that the user has been shown the permissions screen (asked once after sign-in). */
    fun markPermissionsViewSeen() = firstTimeActionsRepository.markPermissionsViewSeen()

    override fun onItemSelected(position: Int) {
        if (position == 0) {
            // The check and the fetch run in viewModelScope with the injected coroutineContext, so
            // they are cancelled when the view model is cleared; the returned Deferred is not
            // kept.
            viewModelScope.async(coroutineContext) {
                // Without a checker, or when it reports nothing, the permission counts as denied
                if (permissionChecker?.hasPlaces() ?: false)
                    // fold hands a failure to FailureHandler and a successful response to
                    // LocationResponseHandler, and both are built around this view model.
                    getLastLocationUseCase.run().fold(FailureHandler(this@PermissionViewModel), LocationResponseHandler(this@PermissionViewModel))
                else {
                    permissionDeniedEvent.value = Any()
                }
            }
        }
    }

    override fun onItemRemoved(position: Int) {
        // Other positions are ignored here, as in onItemSelected.
        if (position == 0) {
            permissionDeniedEvent.value = Any()
        }
    }
}
