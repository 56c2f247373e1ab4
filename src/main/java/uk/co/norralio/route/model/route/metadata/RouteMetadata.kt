/*
 * Describes a route with its local and server ids, version, bounding box, characteristics,
 * metadata, start and end points, an offline map id and a bookmark flag. Gson fills the annotated
 * fields from JSON and uses GeoJsonPointAdapter for the two points. The Parcel constructor and
 * writeToParcel share one positional layout: nullable values get a presence int first, non-null
 * nested objects are written inline by their own writeToParcel, and the Boolean is stored as an
 * int.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.GeoJsonPointAdapter
import uk.co.norralio.route.model.CREATOR
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Characteristics

data class RouteMetadata(
        var localId: Long? = null,
        var legacyRouteId: String? = null,

        @SerializedName("id")
        val serverId: String?,

        @SerializedName("version")
        val version: Int,

        @SerializedName("bbox")
        var bounds: Bounds? = null,

        @SerializedName("characteristics")
        val characteristics: Characteristics,
        @SerializedName("metadata")
        val metadata: Metadata,

        @SerializedName("startPoint")
        @JsonAdapter(GeoJsonPointAdapter::class)
        val startPoint: Coordinates,
        @SerializedName("endPoint")
        @JsonAdapter(GeoJsonPointAdapter::class)
        val endPoint: Coordinates,

        var offlineMapId: String? = null,
        var isBookmarked: Boolean = false
) : Parcelable {
    /**
     * Reads a flag and long for localId, two strings, the version int, a flag and Bounds, then
     * characteristics, metadata and both points with no flags because those are non-null, then
     * offlineMapId and the bookmark int.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) Bounds.CREATOR.createFromParcel(parcel) else null,
            Characteristics.CREATOR.createFromParcel(parcel),
            Metadata.CREATOR.createFromParcel(parcel),
            Coordinates.CREATOR.createFromParcel(parcel),
            Coordinates.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0
    )

    /**
     * Any added or reordered field must be mirrored in the constructor above, otherwise every
     * later read picks up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A localId of 42 writes 1 then 42 as a long; a null localId writes only 0.
        localId?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        writeString(legacyRouteId)
        writeString(serverId)
        writeInt(version)
        bounds?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            writeInt(0)
        }
        // These four are non-null properties, so they are written straight away with no presence
        // flag.
        characteristics.writeToParcel(this, 0)
        metadata.writeToParcel(this, 0)
        startPoint.writeToParcel(parcel, 0)
        endPoint.writeToParcel(parcel, 0)
        writeString(offlineMapId)
        // Stored as 1 or 0 because the constructor turns any non-zero int back into true.
        writeInt(if (isBookmarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TIME_UNDEFINED = -1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteMetadata> {
            override fun createFromParcel(parcel: Parcel): RouteMetadata {
                return RouteMetadata(parcel)
            }

            override fun newArray(size: Int): Array<RouteMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
