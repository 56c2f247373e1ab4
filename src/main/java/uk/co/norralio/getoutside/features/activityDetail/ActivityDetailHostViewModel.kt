package uk.co.norralio.getoutside.features.activityDetail

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.base.SingleLiveEvent

/**
 * Activity-scoped results the detail screen waits for. The image picker and the location-settings
 * check report to the activity (onActivityResult), which hands them over with [onActivityResult];
 * the detail screen reports a deletion here for the screens behind it.
 */
class ActivityDetailHostViewModel : ViewModel() {

    /** The picked image's result intent (its data is the image Uri). */
    @JvmField
    val imagePicked = SingleLiveEvent<Intent>()

    /** Result code of the location-settings resolution asked for before an upload. */
    @JvmField
    val photoPickerResult = SingleLiveEvent<Int>()

    /** Set when the shown activity was deleted, so lists showing it can reload. */
    @JvmField
    val activityDeleted = MutableLiveData<Any>()

    /**
     * Takes the results meant for the detail screen; returns false for any other request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = when (requestCode) {
        IMAGE_PICKER_REQUEST_CODE -> {
            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                imagePicked.value = data
            }
            true
        }
        ActivityDetailFragment.LOCATION_SETTINGS_REQUEST_CODE -> {
            photoPickerResult.value = resultCode
            true
        }
        else -> false
    }

    companion object {
        /** Request code the add-photo picker is started with. */
        const val IMAGE_PICKER_REQUEST_CODE = 2404
    }
}
