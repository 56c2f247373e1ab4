/*
 * Carries a hazard's name and importance through an Android Parcel, writing the name then the
 * importance so the creator reads them back in that same order.
 */
package uk.co.norralio.route.model.route.segment.legacy.route

import android.os.Parcel
import android.os.Parcelable

data class Hazard(val name: String, val importance: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(importance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hazard> {
            override fun createFromParcel(parcel: Parcel): Hazard {
                with(parcel) {
                    // The name is a non-null String when written, so the non-null assertion holds
                    // for parcels this class produced.
                    return Hazard(readString()!!, readInt())
                }
            }

            override fun newArray(size: Int): Array<Hazard?> {
                return arrayOfNulls(size)
            }
        }
    }

}
