/*
 * Describes one routing instruction: an integer sign, optional text, a Long time, an optional
 * distance, and an interval list of integers.
 */
package uk.co.norralio.route.model.api.snap.nonvehicle.path

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Instruction(
    @SerializedName("sign") val sign: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("time") val time: Long,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("interval") val interval: ArrayList<Int>
)
