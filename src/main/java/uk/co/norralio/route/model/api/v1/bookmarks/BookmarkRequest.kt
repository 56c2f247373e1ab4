/*
 * Holds optional bookmark filter and paging values, each defaulting to null so callers set only
 * those they need.
 */
package uk.co.norralio.route.model.api.v1.bookmarks

import uk.co.norralio.route.model.route.characteristics.Activity

data class BookmarkRequest(
    val name: String? = null,
    val routesIds: List<String>? = null,
    val activities: List<Activity>? = null,
    val page: Int? = null,
    val size: Int? = null
)
