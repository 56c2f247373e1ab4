/*
 * Holds the integer took value of a snap reply, which defaults to 0 when built in Kotlin.
 */
package uk.co.norralio.route.model.api.snap.nonvehicle.info

import com.google.gson.annotations.SerializedName

data class Info(@SerializedName("took") val took: Int = 0)
