package app.location.metadata

import app.activitydetail.photos.addphoto.PhotoMetadata
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation

// Kotlin forms, with named arguments, of the Java constructors the location metadata code calls.

/** A photo's capture time ([timeStamp], ms) and where it was taken. */
@Suppress("FunctionName")
internal fun PhotoMetadata(timeStamp: Long?, location: LocationResponse?): PhotoMetadata =
    PhotoMetadata(timeStamp, location)

/** A place named [placeName] at [locationResponse]; [locationFound] when its address was resolved. */
@Suppress("FunctionName")
internal fun UserLocation(
    placeName: String,
    locationResponse: LocationResponse?,
    locationFound: Boolean
): UserLocation = UserLocation(placeName, locationResponse, false, locationFound)
