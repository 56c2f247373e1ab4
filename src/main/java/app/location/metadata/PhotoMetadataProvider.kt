/*
 * Builds photo metadata by pairing a file's last-modified time with a location. EXIF coordinates
 * in the image are preferred, and a live device fix is used only when the caller allows it. The
 * live path checks permission, then whether location services are on, then waits up to five
 * seconds for a first fix. Failures come back as a LocationError on the left of an Either instead
 * of being thrown.
 */
package app.location.metadata

import timber.log.Timber

import android.content.ContentResolver
import android.net.Uri
import app.activitydetail.photos.addphoto.PhotoMetadata
import app.extensions.flatMapRight
import app.media.model.MimeTypeProvider
import app.util.either.Either
import features.permission.PlaceDataSource
import kotlinx.coroutines.withTimeoutOrNull
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoMetadataProvider @Inject constructor(
    private val highAccuracyLocationProvider: LocationClientWrapper,
    private val locationWrapper: LocationServicesChecker,
    mimeTypeProvider: MimeTypeProvider,
    private val exifWrapper: ExifLocationReader,
    private val captureTimeProvider: LocationTracker,
) {

    suspend fun attemptFetchUsingLocationManager(
        permissionSource: PlaceDataSource
    ): Either<LocationError, LocationResponse> {
        // Either check passing counts as permission. Permission is tested before location
        // services, so a denied permission is reported even when location is also off.
        val locationPermissionAvailable = permissionSource.isAvailable() || permissionSource.hasPlaces()

        if (!locationPermissionAvailable) {
            return Either.Left(LocationError.LOCATION_PERMISSION_DENIED)
        }

        if (!locationWrapper.isLocationEnabled()) {
            return Either.Left(LocationError.LOCATION_OFF)
        }

        return requestLocationWithLocationEnabled()
    }

    fun readLastModified(uri: Uri, contentResolver: ContentResolver): Long? {
        val projection = arrayOf("last_modified")
        return try {
            // The cursor is closed by use. An empty result, a null cursor or any query exception
            // all yield null, which leaves the timestamp unset.
            contentResolver.query(uri, projection, null, null, null)?.use {
                if (it.moveToFirst()) it.getLong(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun provideCaptureTimeWithLocation(
        uri: Uri,
        resolver: ContentResolver,
        requestLocationIfMissing: Boolean,
        permissionSource: PlaceDataSource,
    ): Either<LocationError, PhotoMetadata> {
        val captureTime: Long? = readLastModified(uri, resolver)
        var location: LocationResponse? = try {
            // If the stream can't be opened or the EXIF can't be read, this gives null, and the
            // code falls through to the live-fix path.
            resolver.openInputStream(uri)?.use {
                exifWrapper.readExifLocation(it)
            }
        } catch (exception: Throwable) {
            null
        }

        if (location != null) return Either.Right(
            PhotoMetadata(
                timeStamp = captureTime,
                location = location,
            )
        )

        if (!requestLocationIfMissing) {
            return Either.Left(
                LocationError.LOCATION_METADATA_MISSING
            )
        }

        // Errors from the live path pass through unchanged. On success the timestamp still comes
        // from the file, not from when the fix was taken.
        return attemptFetchUsingLocationManager(permissionSource).flatMapRight {
            Either.Right(
                PhotoMetadata(
                    timeStamp = captureTime,
                    location = it,
                )
            )
        }
    }

    suspend fun requestLocationWithLocationEnabled(): Either<LocationError, LocationResponse> {
        Timber.w("attempt fetch user location")
        // On timeout the fetch coroutine is cancelled, which triggers its listener removal, and
        // the null result maps to TIMEOUT.
        return withTimeoutOrNull(5000) {
            FirstReliableLocationFetch(highAccuracyLocationProvider)
                .invoke()
        }?.let {
            Either.Right(it)
        } ?: Either.Left(LocationError.TIMEOUT)
    }
}
