package uk.co.norralio.route.model.route.segment

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a position on a route by segment.
 *
 * @param indexOfSegment index of the segment the position is located on the route
 * @param positionInSegment position in the segment
 */
data class Segment(
        val indexOfSegment: Int,
        val positionInSegment: Int
) : Parcelable {

    /**
     * Both fields are Int, so swapping the write or read order would not fail. It would silently
     * exchange the segment index and the position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(indexOfSegment)
        parcel.writeInt(positionInSegment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Segment> {
            override fun createFromParcel(parcel: Parcel): Segment {
                return Segment(
                        indexOfSegment = parcel.readInt(),
                        positionInSegment = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }
        }
    }

}
