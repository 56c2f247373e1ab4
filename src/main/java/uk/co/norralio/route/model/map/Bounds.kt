/*
 * Holds a parcelable bounding box of four edges, whose string form lists them as a comma-separated
 * line.
 */
package uk.co.norralio.route.model.map

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double
) : Parcelable {
    // west,south,east,north
    override fun toString(): String {
        // For example, north 51.6, east 0.1, south 51.4 and west -0.3 give "-0.3,51.4,0.1,51.6".
        return "$longitudeWest,$latitudeSouth,$longitudeEast,$latitudeNorth"
    }

    /** Lets hand-written parcel readers name Bounds.CREATOR (see ParcelizeCreators.kt). */
    companion object
}
