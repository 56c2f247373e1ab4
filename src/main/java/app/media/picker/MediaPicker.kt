package app.media.picker

import com.github.dhaval2404.imagepicker.ImagePicker.Builder as b
import com.github.dhaval2404.imagepicker.constant.ImageProvider as a
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.media.validation.MediaValidatorConfig
import java.io.File

/**
 * Supported MIME type values are computed once per picker and reused for every pickMedia call.
 */
class MediaPicker(mediaValidatorConfig: MediaValidatorConfig) {
  private val mimeTypes = mediaValidatorConfig.supportedMimeTypes.map { it.value }.toTypedArray()

  /**
   * Opens the picker, letting the user take a photo with the camera or choose from the gallery.
   * @param activity Activity that starts the picker.
   * @param interceptor Called with the source the user chose.
   */
  fun pickMedia(
    activity: Activity,
    interceptor: (a) -> Unit
  ) {
    // configure returns the same builder it receives, so the chain continues on the configured
    // instance.
    configure(
      builder = b(activity)
        .provider(a.BOTH)
        .apply {
          // The interceptor is attached before configure runs, so it is set on the same builder.
          setImageProviderInterceptor(interceptor)
        },
      context = activity
    )
      .start(PICKER_ACTIVITY)
  }

  /**
   * Override some default configuration options.
   */
  fun configure(
    builder: b,
    context: Context
  ): b {
    builder.galleryMimeTypes(mimeTypes)
    // The constant is multiplied by 1024 before being set, e.g. 20480 * 1024 = 20971520.
    builder.compress(MEDIA_MAX_SIZE_IN_MB.toInt())
    builder.maxResultSize(MEDIA_MIN_WIDTH, MEDIA_MIN_HEIGHT)
    // Store picked media in a "GetOutside" folder of the app's external pictures directory
    builder.saveDir(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "GetOutside").absolutePath)
    return builder
  }

  /**
   * Parse image/video uri from given intent.
   * @param intent intent returned in onActivityResult function.
   * @return Image/Video uri or null.
   */
  fun parseUri(intent: Intent): Uri? = when (val uri = intent.data) {
    null -> null
    else -> uri
  }

  companion object {
    private const val MEDIA_MAX_SIZE_IN_MB = 20480L
    private const val MEDIA_MIN_WIDTH = 20480
    private const val MEDIA_MIN_HEIGHT = 20480
    /**
     * Public so callers can pass it along with the result this picker starts.
     */
    const val PICKER_ACTIVITY = 2404
  }
}
