package uk.co.norralio.route.model.map

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Latitude comes first here, while GeoJSON coordinate arrays put longitude first.
 */
@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /** Lets hand-written parcel readers name Coordinates.CREATOR (see ParcelizeCreators.kt). */
    companion object
}
