/*
 * Holds a path's geometry as a list of Coordinates under the JSON key coordinates.
 */
package uk.co.norralio.route.model.api.snap.nonvehicle.path

import com.google.gson.annotations.SerializedName

import uk.co.norralio.route.model.map.Coordinates

data class Points(@SerializedName("coordinates") val coordinates: List<Coordinates>)
