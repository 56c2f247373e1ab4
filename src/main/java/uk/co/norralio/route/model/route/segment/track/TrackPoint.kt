package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.segment.Segment

/**
 * Model which stores information relative to a point within a track.
 *
 * @param coordinates gps coordinates
 * @param timeInMs traversal timestamp
 * @param elevation distance from sea level
 * @param segment if needed
 */
@Parcelize
data class TrackPoint @JvmOverloads constructor(
    val coordinates: Coordinates,
    var timeInMs: Long? = null,
    var elevation: Double? = null,
    var segment: Segment? = null
) : Parcelable
