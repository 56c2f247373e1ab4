/*
 * Holds a map coordinate with an optional timestamp in milliseconds so it can travel in an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: coordinates first, then an
 * int flag, then the long only when the flag is set.
 */
package uk.co.norralio.route.model

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.route.model.map.Coordinates

data class Point @JvmOverloads constructor(

    var coordinates: Coordinates,
    var timeInMs: Long? = null

) : Parcelable {

    /**
     * Builds text in the same shape as a data class's generated toString.
     */
    override fun toString() = buildString {
        append("Point(")
        append("coordinates=")
        append(coordinates)
        append(", timeInMs=")
        append(timeInMs)
        append(")")
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        coordinates.writeToParcel(parcel, 0)

        // The flag comes before the long because the reader decides from it whether a long
        // follows: 1 means present, 0 means null and nothing more is written.
        timeInMs.let {
            if (it != null) {

                parcel.writeInt(1)
                parcel.writeLong(it)

            } else {

                parcel.writeInt(0)

            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Point> {
            // Reads fields in the same order writeToParcel wrote them; any nonzero flag is taken
            // as present.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Point(

                    coordinates = Coordinates.CREATOR.createFromParcel(this),
                    timeInMs = if (readInt() != 0) {

                        readLong()

                    } else {

                        null
                    }
                )
            }

            override fun newArray(size: Int) = Array<Point?>(size) { null }
        }
    }
}
