/*
 * Pairs a geometry type with its coordinates kept as a raw JsonArray, whose nesting depends on
 * type.
 */
package uk.co.norralio.route.model.geojson.geometry

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("type") val type: GeometryType,
    @SerializedName("coordinates") val coordinates: JsonArray
)
