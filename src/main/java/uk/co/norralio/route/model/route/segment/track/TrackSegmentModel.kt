package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Holds information about a track segment.
 * This is where the track points are stored.
 * A segment might have multiple points.
 */
@Parcelize
data class TrackSegmentModel @JvmOverloads constructor(
    val trackPoints: MutableList<TrackPoint>,
    var style: TrackSegmentStyle? = null
) : Parcelable {

    /**
     * Appends in place, so this data class's equals and hashCode change after each call.
     */
    fun addPoint(point: TrackPoint) {
        trackPoints.add(point)
    }

    /**
     * Valid only with at least one point.
     */
    fun isValid(): Boolean {
        if (trackPoints.isEmpty()) return false
        return true
    }
}
