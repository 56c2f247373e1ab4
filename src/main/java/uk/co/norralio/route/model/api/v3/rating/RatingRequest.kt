/*
 * Body for submitting a rating: a required score, plus optional review text and tags as plain
 * strings.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("rating") val rating: Double,
    @SerializedName("review") val review: String?,
    @SerializedName("tags") val tags: List<String>?
)
