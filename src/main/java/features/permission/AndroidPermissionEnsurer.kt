package features.permission

import app.request.e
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
   * True when e returns without throwing a0.c.c.a.f.a; any other exception propagates.
   */
  override suspend fun requestLocationPermission(): Boolean =
    try {
      e(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
      true
    } catch(e: a0.c.c.a.f.a) {
      false
    }

  override suspend fun requestLocationPermissionWithResult(): PlaceLoadState =
    try {
      e(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
      PlaceLoadState.Loading
    } catch(e: a0.c.c.a.f.a) {
      // Failed only when e.g names fine location; otherwise Empty.
      if (e.g.contains(Manifest.permission.ACCESS_FINE_LOCATION)) PlaceLoadState.Failed else PlaceLoadState.Empty
    }
}
