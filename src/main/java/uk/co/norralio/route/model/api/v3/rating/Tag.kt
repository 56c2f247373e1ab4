/*
 * Pairs a tag id with a name read from JSON displayName.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val name: String
)
