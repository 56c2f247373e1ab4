/*
 * Maps a provider record from JSON via Gson and parcels its four nullable fields in a fixed order.
 * Strings go through writeString and readString, which carry null on their own. The nullable
 * Boolean needs a presence int followed by a value int.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Provider(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("legacyPremiumProvider")
        val legacyPremiumProvider: Boolean?,
        @SerializedName("osMapsLegacyId")
        val legacyId: String?
) : Parcelable {
    /**
     * Reads in the order id, name, Boolean flag and value, then legacyId, which matches
     * writeToParcel; reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(name)
        // A null Boolean writes only 0, and the constructor then skips the value read, so true
        // becomes 1,1 and false becomes 1,0.
        if (legacyPremiumProvider != null) {
            writeInt(1)
            writeInt(if (legacyPremiumProvider) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(legacyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Provider> {
            override fun createFromParcel(parcel: Parcel): Provider {
                return Provider(parcel)
            }

            override fun newArray(size: Int): Array<Provider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
