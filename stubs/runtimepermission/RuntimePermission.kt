/*
 * Stand-in for the runtime-permission library the app used (its classes appear only under R8
 * names; the package registry serves no such library). Only what the app calls is here, written
 * from its caller (features.permission.AndroidPermissionEnsurer): a suspending request for
 * Android runtime permissions that returns when all are granted and throws
 * [PermissionDeniedException] otherwise. It asks through the AndroidX Activity Result API, so
 * permissions already granted (under Robolectric: those granted through ShadowApplication) are
 * answered at once without showing the system dialog.
 */
package runtimepermission

import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Thrown when the user refused at least one of the requested permissions.
 * @property denied every requested permission that was refused
 * @property permanentlyDenied the refused permissions the system will not ask for again (the user
 * chose "don't ask again", or policy forbids them), so only the app's system settings can grant them
 */
class PermissionDeniedException(
    val denied: List<String>,
    val permanentlyDenied: List<String>
) : Exception("Permissions denied: $denied")

private val requestCounter = AtomicInteger()

/**
 * Asks for [permissions] on behalf of [activity], suspending until the user answers. Returns
 * normally when every permission is granted; throws [PermissionDeniedException] otherwise.
 * Must be called on the main thread.
 */
suspend fun requestPermissions(activity: FragmentActivity, permissions: Array<String>) {
    val results: Map<String, Boolean> = suspendCancellableCoroutine { continuation ->
        val registry = activity.activityResultRegistry
        val key = "runtimepermission#" + requestCounter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (continuation.isActive) continuation.resume(result)
        }
        continuation.invokeOnCancellation { launcher?.unregister() }
        try {
            launcher.launch(permissions)
        } catch (e: Exception) {
            launcher.unregister()
            if (continuation.isActive) continuation.resumeWithException(e)
        }
    }
    val denied = permissions.filter { results[it] != true }
    if (denied.isNotEmpty()) {
        val permanentlyDenied = denied.filter {
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        throw PermissionDeniedException(denied, permanentlyDenied)
    }
}
