package uk.co.norralio.route.model.geojson

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureType
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata

/**
 * Root object which encompasses all necessary information
 * for a route.
 */
data class RouteGeoJson(
    /** Route id if it has one. **/
    @SerializedName("id") val id: String? = null,

    /** Type identifier for geojson parsing. */
    @SerializedName("type") val type: FeatureType,

    /** Bounds encompassing the route. */
    @SerializedName("bbox") val bounds: Bounds? = null,

    /** Route-wide characteristics. */
    @SerializedName("characteristics") val characteristics: Characteristics,

    /** Metadata about the route. */
    @SerializedName("metadata") val metadata: Metadata,

    /** Main route data. */
    @SerializedName("features") val features: List<Feature>
)
