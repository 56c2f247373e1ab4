/*
 * Pairs a required activity with optional distance and duration bounds for a search query.
 */
package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName

import uk.co.norralio.route.model.route.characteristics.Activity

/**
 * The property activity is sent and read under the JSON key activityType, per its annotation.
 */
data class ActivityQuery(
    @SerializedName("activityType")
    val activity: Activity,

    @SerializedName("minDistance")
    val minDistance: Double? = null,

    @SerializedName("maxDistance")
    val maxDistance: Double? = null,

    @SerializedName("minDuration")
    val minDuration: Long? = null,

    @SerializedName("maxDuration")
    val maxDuration: Long? = null
)
