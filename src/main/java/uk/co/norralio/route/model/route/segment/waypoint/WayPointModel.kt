/*
 * Carries a waypoint as Parcelable data: required coordinates plus an optional name, description,
 * type and owning segment. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: coordinates, the three strings, then an int marker, followed by a segment only when the
 * marker is non-zero.
 */
package uk.co.norralio.route.model.route.segment.waypoint

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.route.model.CREATOR
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.segment.Segment

data class WayPointModel @JvmOverloads constructor(
        val coordinates: Coordinates,
        var name: String? = null,
        var description: String? = null,
        var type: String? = null,
        var segment: Segment? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Coordinates write themselves first, so createFromParcel must read them back with
        // Coordinates.CREATOR first.
        coordinates.writeToParcel(parcel, 0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        // A nullable segment gets a 1 or 0 marker so the reader knows whether a Segment follows.
        segment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR exposes it to Java as the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<WayPointModel> {
        override fun createFromParcel(parcel: Parcel): WayPointModel {
            return WayPointModel(
                    Coordinates.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Read only for a non-zero marker: a waypoint written with segment null
                        // wrote 0 and comes back with null.
                        Segment.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<WayPointModel?> {
            return arrayOfNulls(size)
        }
    }
}
