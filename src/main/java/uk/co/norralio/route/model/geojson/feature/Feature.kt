/*
 * Holds one GeoJSON feature as Gson maps it: its type tag, its properties object and its geometry.
 */
package uk.co.norralio.route.model.geojson.feature

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.geojson.geometry.Geometry

data class Feature(
    @SerializedName("type") val type: FeatureType,
    @SerializedName("properties") val properties: FeatureProperties,
    @SerializedName("geometry") val geometry: Geometry
)
