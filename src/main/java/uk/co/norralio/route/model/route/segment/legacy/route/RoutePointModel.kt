package uk.co.norralio.route.model.route.segment.legacy.route

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.route.model.Point

/**
 * Model representation of a point on a route with additional meta data where available.
 *
 * @property point the location
 * @property description the description of the location
 * @property distance the distance of this point on the route
 * @property intervalStart the starting index of this point in the route
 * @property intervalEnd the ending index of this point in the route
 * @property timeInMs the time of this point in ms
 * @property sign the sign of this point
 * @property hazard the name and importance of the hazard at this point if any
 */
data class RoutePointModel @JvmOverloads constructor(
        var point: Point? = null,
        var description: String? = null,

        var distance: Double = 0.0,
        var intervalStart: Int = 0,
        var intervalEnd: Int = 0,
        var timeInMs: Long = 0,
        var sign: Int = 0,
        var hazard: Hazard? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A 1/0 flag precedes the point. The reader checks it with != 0 before calling
            // Point.CREATOR, so Point's own write and read must stay in step.
            point?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            writeString(description)
            writeDouble(distance)
            writeInt(intervalStart)
            writeInt(intervalEnd)
            writeLong(timeInMs)
            writeInt(sign)
            // The hazard uses the same flag scheme and is written last. The reader must also read
            // it last.
            hazard?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutePointModel> {
            override fun createFromParcel(parcel: Parcel): RoutePointModel {
                with(parcel) {
                    // Named arguments are evaluated in the order written, so this list is the read
                    // sequence. It must mirror writeToParcel exactly. Reordering it, even just for
                    // readability, misaligns every following field.
                    return RoutePointModel(
                            point = if (readInt() != 0) Point.CREATOR.createFromParcel(this) else null,
                            description = readString(),
                            distance = readDouble(),
                            intervalStart = readInt(),
                            intervalEnd = readInt(),
                            timeInMs = readLong(),
                            sign = readInt(),
                            hazard = if (readInt() != 0) Hazard.CREATOR.createFromParcel(this) else null
                    )
                }
            }

            override fun newArray(size: Int): Array<RoutePointModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
