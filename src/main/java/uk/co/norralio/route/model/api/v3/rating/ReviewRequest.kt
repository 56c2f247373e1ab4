/*
 * Names a route to fetch reviews for; paging values default to null.
 */
package uk.co.norralio.route.model.api.v3.rating

data class ReviewRequest(
    val routeId: String,
    val pageNumber: Int? = null,
    val pageSize: Int? = null
)
