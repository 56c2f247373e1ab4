/*
 * Wraps the nested properties object of a JSON crs field, and is Serializable like the
 * NearestProperties it holds.
 */
package uk.co.norralio.route.model.api.snap.nearest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Crs(@SerializedName("properties") val properties: NearestProperties?) : Serializable
