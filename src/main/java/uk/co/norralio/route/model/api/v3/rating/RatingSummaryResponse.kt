/*
 * Holds the aggregate ratings for one target: average score, number of ratings, number of reviews
 * and per-tag counts. Every field is nullable, so any of them may be missing.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class RatingSummaryResponse(
    @SerializedName("targetId") val targetId: String?,
    @SerializedName("targetType") val targetType: TargetType?,
    @SerializedName("averageRating") val averageRating: Double?,
    @SerializedName("ratingCounter") val ratingCounter: Int?,
    @SerializedName("reviewCounter") val reviewCounter: Int?,
    @SerializedName("tagCounters") val tagCounters: List<TagCounter>?
)
