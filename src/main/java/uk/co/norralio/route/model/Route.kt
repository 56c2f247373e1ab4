/*
 * Flattens a route's ids, characteristics, metadata, optional bounds and endpoints, and its lists
 * of waypoints, tracks and legacy routes into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR.createFromParcel are a strict pair that read and write every field in one fixed order.
 * Nullable objects are preceded by an int presence flag, and lists are preceded by their size.
 * Changing the order or encoding on one side only misaligns every later read.
 */
package uk.co.norralio.route.model

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel

data class Route @JvmOverloads constructor(

    var id: Long? = null,
    var legacyRouteId: String? = null,
    var serverId: String? = null,
    var offlineMapId: String? = null,
    var characteristics: Characteristics = Characteristics(),
    var metadata: Metadata = Metadata(),
    var bounds: Bounds? = null,
    var startCoordinates: Coordinates? = null,
    var endCoordinates: Coordinates? = null,
    var wayPoints: List<WayPointModel> = ArrayList(),
    var tracks: List<TrackModel> = ArrayList(),
    var routes: List<RouteModel> = ArrayList(),
    var isBookmarked: Boolean = false

) : Parcelable {

    companion object {
        const val UNDEFINED_VALUE = 0.0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Route> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {

                // The id is read before the constructor call because it was written first, as a
                // flag followed by a long when nonzero.
                val id = if (readInt() != 0) {

                    readLong()

                } else {

                    null
                }

                // Kotlin evaluates named arguments in the order written here. That order therefore
                // must match writeToParcel, and moving a line would feed the wrong bytes to a
                // field.
                Route(

                    id = id,
                    legacyRouteId = readString(),
                    serverId = readString(),
                    offlineMapId = readString(),
                    characteristics = Characteristics.CREATOR.createFromParcel(this),
                    metadata = Metadata.CREATOR.createFromParcel(this),

                    bounds = if (readInt() != 0) {

                        // Reached only when the preceding flag was nonzero; otherwise no bounds
                        // bytes were written and none are consumed.
                        Bounds.CREATOR.createFromParcel(this)

                    } else {

                        null
                    },

                    startCoordinates = if (readInt() != 0) {

                        Coordinates.CREATOR.createFromParcel(this)

                    } else {

                        null
                    },

                    endCoordinates = if (readInt() != 0) {

                        Coordinates.CREATOR.createFromParcel(this)

                    } else {

                        null
                    },

                    wayPoints = List(readInt()) {

                        // List(n) runs this lambda n times in index order, each call consuming one
                        // waypoint. For example, a size of 3 reads three waypoints, while 0 reads
                        // nothing and yields an empty list.
                        WayPointModel.CREATOR.createFromParcel(this)
                    },

                    tracks = List(readInt()) {

                        TrackModel.CREATOR.createFromParcel(this)
                    },

                    routes = List(readInt()) {

                        RouteModel.CREATOR.createFromParcel(this)
                    },

                    isBookmarked = readInt() != 0

                )
            }

            // Creates an all-null array of the requested size.
            override fun newArray(size: Int) = Array<Route?>(size) { null }
        }
    }

    /**
     * Each nested value and list uses its own toString, so output length grows with the number of
     * waypoints, tracks and routes.
     */
    override fun toString() = buildString {
        append("Route(")
        append("id=")
        append(id)
        append(", legacyRouteId=")
        append(legacyRouteId)
        append(", serverId=")
        append(serverId)
        append(", offlineMapId=")
        append(offlineMapId)
        append(", characteristics=")
        append(characteristics)
        append(", metadata=")
        append(metadata)
        append(", bounds=")
        append(bounds)
        append(", startCoordinates=")
        append(startCoordinates)
        append(", endCoordinates=")
        append(endCoordinates)
        append(", wayPoints=")
        append(wayPoints)
        append(", tracks=")
        append(tracks)
        append(", routes=")
        append(routes)
        append(", isBookmarked=")
        append(isBookmarked)
        append(")")
    }

    override fun describeContents() = 0

    /**
     * Write order here defines the layout createFromParcel expects. The flags argument is not
     * used, and nested objects are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes an int flag and then the long only when id is set, matching the conditional read
        // at the start of createFromParcel.
        id.let {
            if (it != null) {

                parcel.writeInt(1)
                parcel.writeLong(it)

            } else {

                parcel.writeInt(0)
            }
        }

        // writeString accepts null itself and readString returns it as null, so these three
        // strings need no presence flag.
        parcel.writeString(legacyRouteId)
        parcel.writeString(serverId)
        parcel.writeString(offlineMapId)

        // Both are non-null fields, so they are written directly with no flag, and the reader
        // always calls their CREATORs.
        characteristics.writeToParcel(parcel, 0)
        metadata.writeToParcel(parcel, 0)

        // Bounds, start and end coordinates each use the same pattern of flag 1 followed by the
        // object, or flag 0 alone.
        bounds.let {
            if (it != null) {

                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)

            } else {

                parcel.writeInt(0)
            }
        }

        startCoordinates.let {
            if (it != null) {

                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)

            } else {

                parcel.writeInt(0)
            }
        }

        endCoordinates.let {
            if (it != null) {

                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)

            } else {

                parcel.writeInt(0)
            }
        }

        // The size goes before the elements so the reader knows how many to read; two waypoints
        // become the int 2 followed by two waypoint records.
        parcel.writeInt(wayPoints.size)

        wayPoints.forEach {

            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(tracks.size)

        tracks.forEach {

            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(routes.size)

        routes.forEach {

            it.writeToParcel(parcel, 0)
        }

        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isBookmarked) 1 else 0)
    }
}
