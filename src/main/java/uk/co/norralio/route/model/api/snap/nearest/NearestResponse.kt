/*
 * Models a nearest-point reply: an optional error string, a crs block, a distance, a type string
 * and a position.
 */
package uk.co.norralio.route.model.api.snap.nearest

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import uk.co.norralio.route.adapter.CoordinatesAdapter
import uk.co.norralio.route.model.map.Coordinates

/**
 * The coordinates field is parsed by CoordinatesAdapter instead of by Gson's own field mapping,
 * and every field is nullable.
 */
data class NearestResponse(
    @SerializedName("error") val error: String?,
    @SerializedName("crs") val crs: Crs?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("type") val type: String?,
    @JsonAdapter(CoordinatesAdapter::class)
    @SerializedName("coordinates") val coordinates: Coordinates?
)
