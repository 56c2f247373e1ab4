package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Model for storing information related to a track.
 * A track might have multiple segments.
 */
@Parcelize
data class TrackModel(
    var trackSegments: MutableList<TrackSegmentModel> = mutableListOf()
) : Parcelable {

    /**
     * A track with no segments is invalid; segments holding no points still pass.
     */
    fun isValid(): Boolean {
        if (trackSegments.isEmpty()) return false
        return true
    }

    /** Lets hand-written parcel readers name TrackModel.CREATOR (see ParcelizeCreators.kt). */
    companion object
}
