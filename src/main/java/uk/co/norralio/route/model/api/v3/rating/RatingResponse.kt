/*
 * Holds one rating as Gson reads it: the target's type and id, the author's id and display name,
 * the score and the review. Tags arrive as Tag objects rather than the strings a request sends.
 * ratingDate is parsed through DateConverterAdapter into a Long.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.DateConverterAdapter

data class RatingResponse(
    @SerializedName("id") val id: String,
    @SerializedName("targetType") val targetType: TargetType?,
    @SerializedName("targetId") val targetId: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("userDisplayName") val userDisplayName: String?,
    @SerializedName("rating") val rating: Double,
    @SerializedName("review") val review: String?,
    @JsonAdapter(DateConverterAdapter::class) @SerializedName("ratingDate") val ratingDate: Long,
    @SerializedName("tags") val tags: List<Tag>?
)
