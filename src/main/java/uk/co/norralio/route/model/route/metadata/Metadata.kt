/*
 * A Parcelable data class holding a route's descriptive and audit data: name, description,
 * timestamps, editor, rating, visibility, origin and premium flag. Gson keys are set per field,
 * and both timestamps are read and written through DateConverterAdapter instead of Gson's default
 * Long handling.
 */
package uk.co.norralio.route.model.route.metadata

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import uk.co.norralio.route.adapter.DateConverterAdapter
import uk.co.norralio.route.model.route.characteristics.Visibility

/**
 * The JSON key modifiedAt fills lastModifiedAt, while every other key matches its property name.
 * origin is non-null and defaults to a fresh Origin(); every other field is nullable and starts as
 * null.
 */
@Parcelize
data class Metadata(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @JsonAdapter(DateConverterAdapter::class)
        @SerializedName("createdAt")
        var createdAt: Long? = null,
        @JsonAdapter(DateConverterAdapter::class)
        @SerializedName("modifiedAt")
        var lastModifiedAt: Long? = null,
        @SerializedName("lastModifiedBy")
        var lastModifiedBy: String? = null,
        @SerializedName("rating")
        var rating: Rating? = null,
        @SerializedName("visibility")
        var visibility: Visibility? = null,
        @SerializedName("origin")
        var origin: Origin = Origin(),
        @SerializedName("premium")
        var premium: Boolean? = null
) : Parcelable {
    /** Lets hand-written parcel readers name Metadata.CREATOR (see ParcelizeCreators.kt). */
    companion object
}
