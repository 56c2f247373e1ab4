package uk.co.norralio.route.model.route.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class that represents the source application of route metadata.
 *
 * @property applicationName the name of the source application
 * @property appVersion the source application version
 * @property platform the platform the source application came from
 * @property osVersion the Operating system version of the source platform
 * @property deviceModel the device model that the source application's platform was on
 * @property sourceFeature the feature that this route was created in
 */
data class SourceApplication(

        @SerializedName("applicationName")
        val applicationName: String? = null,

        @SerializedName("appVersion")
        val appVersion: String? = null,

        @SerializedName("platform")
        val platform: Platform? = null,

        @SerializedName("osVersion")
        val osVersion: String? = null,

        @SerializedName("deviceModel")
        val deviceModel: String? = null,

        @SerializedName("sourceFeature")
        val sourceFeature: String? = null

) : Parcelable {

    /**
     * Parcel is read by position, so this write order must match the argument order in
     * createFromParcel. Adding, removing or reordering a field on only one side shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationName)
        parcel.writeString(appVersion)
        // A presence flag precedes the platform name
        platform?.let {
            parcel.writeInt(1)
            // The platform is stored by its enum constant name and restored with valueOf. Renaming
            // a constant makes parcels written under the old name throw IllegalArgumentException
            // on read.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(osVersion)
        parcel.writeString(deviceModel)
        parcel.writeString(sourceFeature)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressWarnings("MagicNumber")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SourceApplication> {
            // Named arguments are evaluated in the order written, so this list is the read order.
            // The flag is read first, and the name only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): SourceApplication = SourceApplication(
                    applicationName = parcel.readString(),
                    appVersion = parcel.readString(),
                    platform = if (parcel.readInt() != 0) Platform.valueOf(parcel.readString()!!) else null,
                    osVersion = parcel.readString(),
                    deviceModel = parcel.readString(),
                    sourceFeature = parcel.readString()
            )

            override fun newArray(size: Int): Array<SourceApplication?> {
                return arrayOfNulls(size)
            }
        }
    }

}
