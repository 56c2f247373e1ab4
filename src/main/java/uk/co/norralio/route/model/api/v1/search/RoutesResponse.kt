/*
 * Holds one page of route metadata plus the counts and flags that place it within the full result.
 */
package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName

import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * Gson fills routes from the content key and pageNumber from number, while the other keys match
 * their property names.
 */
data class RoutesResponse(
    @SerializedName("content")
    val routes: List<RouteMetadata>,

    @SerializedName("totalElements")
    val totalElements: Int,

    @SerializedName("totalPages")
    val totalPages: Int,

    @SerializedName("number")
    val pageNumber: Int,

    @SerializedName("numberOfElements")
    val numberOfElements: Int,

    @SerializedName("empty")
    val empty: Boolean,

    @SerializedName("first")
    val first: Boolean,

    @SerializedName("last")
    val last: Boolean
)
