/*
 * Pairs a count with an average, filled from JSON by Gson and parcelled as an int followed by a
 * double. Both are non-null primitives, so no presence flags are written, and the constructor
 * reads them back in the same order.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rating(
        @SerializedName("count")
        val count: Int,
        @SerializedName("average")
        val average: Double) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(count)
            writeDouble(average)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                return Rating(parcel)
            }

            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
