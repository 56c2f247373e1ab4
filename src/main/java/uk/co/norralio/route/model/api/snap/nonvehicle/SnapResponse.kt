/*
 * Models a snap reply as a list of RoutePath entries under paths plus an optional info block, each
 * path holding Instructions and Points.
 */
package uk.co.norralio.route.model.api.snap.nonvehicle

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import uk.co.norralio.route.model.api.snap.nonvehicle.info.Info
import uk.co.norralio.route.model.api.snap.nonvehicle.path.RoutePath

data class SnapResponse(
    @SerializedName("paths") val paths: ArrayList<RoutePath>,
    @SerializedName("info") val info: Info?
)
