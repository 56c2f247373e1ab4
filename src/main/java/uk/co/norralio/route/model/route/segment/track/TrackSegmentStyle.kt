package uk.co.norralio.route.model.route.segment.track

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Model used to display the track on a map.
 *
 * @param color UX display colour
 * @param opacity line display opacity
 * @param width display width
 */
@Parcelize
data class TrackSegmentStyle(
    @SerializedName("lineColor")
    var color: String? = null,
    @SerializedName("lineOpacity")
    var opacity: Double? = null,
    @SerializedName("lineWidth")
    var width: Double? = null
) : Parcelable
