/*
 * Models one snapped path: crs, distance, time and weight values, a points_encoded flag, the
 * instruction list, the Points geometry and a bbox list of doubles.
 */
package uk.co.norralio.route.model.api.snap.nonvehicle.path

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import uk.co.norralio.route.model.api.snap.nearest.Crs

/**
 * Only crs, distance, time and weight are nullable, while pointsEncoded, instructions, points and
 * bbox are declared non-null.
 */
data class RoutePath(
    @SerializedName("crs") val crs: Crs?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("time") val time: Double?,
    @SerializedName("points_encoded") val pointsEncoded: Boolean,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("instructions") val instructions: ArrayList<Instruction>,
    @SerializedName("points") val points: Points,
    @SerializedName("bbox") val bbox: ArrayList<Double>
)
