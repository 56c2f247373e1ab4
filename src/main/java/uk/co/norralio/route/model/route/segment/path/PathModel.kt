/*
 * Holds a typed span given by a start and end index, passed between Android components as a
 * Parcelable and mapped by Gson to the keys type, start and end.
 */
package uk.co.norralio.route.model.route.segment.path

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PathModel(
    @SerializedName("type")
    @Since(1.0)
    val type: PathType,
    @SerializedName("start")
    @Since(1.0)
    val startIndex: Int,
    @SerializedName("end")
    @Since(1.0)
    val endIndex: Int
) : Parcelable {
    companion object {
        object Version {
            const val MODEL_VERSION = 1.0
        }
    }
}
