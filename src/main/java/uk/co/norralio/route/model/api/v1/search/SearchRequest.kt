/*
 * Describes a route search as a Gson-mapped body. It carries an optional activity list, an area
 * given by a bounding box and by a centre with a radius, and a fitness level. It also carries
 * difficulty, distance, duration and minimum-rating limits, owned and premium flags, and the
 * paging parameters, which are required.
 */
package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Difficulty
import uk.co.norralio.route.model.route.characteristics.FitnessRating

/**
 * Every filter defaults to null, so callers set only the ones they need; Gson's default settings
 * leave null fields out of the JSON. Three JSON keys differ from their property names:
 * boundingBox, centre and premiumOnly.
 */
data class SearchRequest(
    @SerializedName("activityQueries") val activityQueries: List<ActivityQuery>? = null,
    @SerializedName("boundingBox") val bounds: Bounds? = null,
    @SerializedName("centre") val center: Coordinates? = null,
    @SerializedName("radius") val radius: Double? = null,
    @SerializedName("fitness") val fitness: FitnessRating? = null,
    @SerializedName("minDifficulty") val minDifficulty: Difficulty? = null,
    @SerializedName("maxDifficulty") val maxDifficulty: Difficulty? = null,
    @SerializedName("minDistance") val minDistance: Double? = null,
    @SerializedName("maxDistance") val maxDistance: Double? = null,
    @SerializedName("minDuration") val minDuration: Long? = null,
    @SerializedName("maxDuration") val maxDuration: Long? = null,
    @SerializedName("minRating") val minRating: Double? = null,
    @SerializedName("owned") val owned: Boolean? = null,
    @SerializedName("premiumOnly") val premium: Boolean? = null,
    @SerializedName("pageParameters") val pageParameters: PageParameters
)
