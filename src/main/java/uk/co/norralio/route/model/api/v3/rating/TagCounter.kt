/*
 * Pairs a Tag with an integer counter, both read by Gson.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class TagCounter(
    @SerializedName("counter") val counter: Int,
    @SerializedName("tag") val tag: Tag
)
