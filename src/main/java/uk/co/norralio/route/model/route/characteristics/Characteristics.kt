/*
 * A data class holding a route's measured and classified traits (distance, ascent, activity,
 * difficulty, fitness, surfaces, paths and looping). Gson maps it to and from JSON using the keys
 * in SerializedName, and Parcelize generates the Android parceling code.
 */
package uk.co.norralio.route.model.route.characteristics

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import uk.co.norralio.route.model.route.segment.path.PathModel

/**
 * Every property has a default, so a no-argument construction is possible. Each instance gets its
 * own empty mutable lists, and a null looped is kept distinct from false.
 */
@Parcelize
data class Characteristics(
        @SerializedName("distance")
        var distance: Double = 0.0,

        @SerializedName("elevationAscent")
        var elevationAscent: Double = 0.0,

        @SerializedName("activity")
        var activity: Activity? = null,

        @SerializedName("difficulty")
        var difficulty: Difficulty? = null,

        @SerializedName("fitness")
        var fitness: FitnessRating? = null,

        @SerializedName("surfaceTypes")
        var surfaceTypes: MutableList<Surface> = mutableListOf(),

        @SerializedName("paths")
        var paths: MutableList<PathModel> = mutableListOf(),

        @SerializedName("looped")
        var looped: Boolean? = null
) : Parcelable {
    /** Lets hand-written parcel readers name Characteristics.CREATOR (see ParcelizeCreators.kt). */
    companion object
}
