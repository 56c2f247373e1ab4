/*
 * Holds a route identifier mapped to the JSON key route_id; it is mutable and defaults to null.
 */
package uk.co.norralio.route.model.api.info

import com.google.gson.annotations.SerializedName

data class RouteInfo(@SerializedName("route_id") var id: String? = null)
