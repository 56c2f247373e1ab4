/*
 * Maps origin details from JSON through Gson's SerializedName keys and passes them between Android
 * components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, because a Parcel is read by position. Each nullable object or Boolean
 * is preceded by an int flag, 1 when present and 0 when null, so the reader knows whether more
 * data follows. Provider and SourceApplication are written inline by their own writeToParcel and
 * rebuilt through their CREATOR.
 */
package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Origin(
        @SerializedName("createdBy")
        var createdBy: String? = null,
        @SerializedName("provider")
        var provider: Provider? = null,
        @SerializedName("sourceApplication")
        var sourceApplication: SourceApplication? = null,
        @SerializedName("owned")
        var owned: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) Provider.CREATOR.createFromParcel(parcel)
            else null,
            if (parcel.readInt() != 0) SourceApplication.CREATOR.createFromParcel(parcel)
            else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0
            else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdBy)
        // The flag must come before the nested object's data because the constructor checks it
        // before calling Provider.CREATOR.
        provider?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        sourceApplication?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        owned?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Origin> {
            override fun createFromParcel(parcel: Parcel): Origin {
                return Origin(parcel)
            }

            override fun newArray(size: Int): Array<Origin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
