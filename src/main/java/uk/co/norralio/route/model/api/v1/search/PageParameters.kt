/*
 * Bundles a page index, page size and optional sort order for a search.
 */
package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName

import uk.co.norralio.route.model.api.v1.search.sort.SortBy
import uk.co.norralio.route.model.api.v1.search.sort.SortDirection

/**
 * The sort fields use the JSON keys direction and orderBy, while page and size have no defaults
 * and must be given.
 */
data class PageParameters(
    @SerializedName("direction")
    val sortDirection: SortDirection? = null,

    @SerializedName("orderBy")
    val sortBy: SortBy? = null,

    @SerializedName("page")
    val page: Int,

    @SerializedName("size")
    val size: Int
)
