package features.permission

import runtimepermission.PermissionDeniedException
import runtimepermission.requestPermissions as e
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Class to ensure the correct permissions have been granted, and request them if not
 */
class AndroidPermissionEnsurer(private val activity: FragmentActivity) : PlaceDataSource {

  /**
   * Only fine location counts, so a coarse-only grant reports unavailable.
   */
  override fun isAvailable(): Boolean =
    ContextCompat.checkSelfPermission(
      activity,
      Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

  /**
   * True when e returns without throwing PermissionDeniedException; any other exception propagates.
   */
  override suspend fun hasPlaces(): Boolean =
    try {
      e(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
      true
    } catch(e: PermissionDeniedException) {
      false
    }

  override suspend fun loadPlaces(): PlaceLoadState =
    try {
      e(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
      PlaceLoadState.Loading.INSTANCE
    } catch(e: PermissionDeniedException) {
      // Failed only when fine location is permanently denied; otherwise Empty.
      if (e.permanentlyDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION)) PlaceLoadState.Failed.INSTANCE else PlaceLoadState.Empty.INSTANCE
    }
}
