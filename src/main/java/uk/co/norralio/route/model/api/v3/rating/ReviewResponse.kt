/*
 * Holds one page of route ratings that Gson reads from JSON, with totals and first, last and empty
 * flags alongside.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

/**
 * The JSON key content fills ratings and number fills pageNumber.
 */
data class ReviewResponse(
    @SerializedName("content") val ratings: List<RatingResponse>,
    @SerializedName("totalElements") val totalElements: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("number") val pageNumber: Int,
    @SerializedName("numberOfElements") val numberOfElements: Int,
    @SerializedName("empty") val empty: Boolean,
    @SerializedName("first") val first: Boolean,
    @SerializedName("last") val last: Boolean
)
