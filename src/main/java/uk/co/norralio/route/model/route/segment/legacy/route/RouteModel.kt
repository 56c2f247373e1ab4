package uk.co.norralio.route.model.route.segment.legacy.route

import android.os.Parcel
import android.os.Parcelable

/**
 * Model representation of a list of way points for a route.
 *
 * @param routePoints list of the point locations on the route and their metadata if available
 * @param name name for the route
 * @param description description for the route
 */
data class RouteModel(
        var routePoints: List<RoutePointModel> = ArrayList(),
        var name: String? = null,
        var description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count goes first so the reader knows how many points to consume before name and
            // description.
            writeInt(routePoints.size)
            routePoints.forEach { routePoint ->
                routePoint.writeToParcel(this, 0)
            }
            writeString(name)
            writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteModel> {
            override fun createFromParcel(parcel: Parcel): RouteModel {
                with(parcel) {
                    val size = readInt()
                    val routePoints = ArrayList<RoutePointModel>(size)
                    // The loop runs exactly size times, and the counter is unused. A count of 0
                    // gives an empty list. Points are appended in stream order, so the list order
                    // is preserved.
                    for (i in size downTo 1) {
                        val routePoint = RoutePointModel.CREATOR.createFromParcel(parcel)
                        routePoints.add(routePoint)
                    }
                    // Named arguments are evaluated in order, so name and description are read
                    // only after all the points.
                    return RouteModel(
                            routePoints = routePoints,
                            name = readString(),
                            description = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<RouteModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
