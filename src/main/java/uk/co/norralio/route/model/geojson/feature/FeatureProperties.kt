/*
 * Carries a feature's properties for Gson, with only kind non-nullable; the JSON time value is
 * read through DateConverterAdapter into a Long.
 */
package uk.co.norralio.route.model.geojson.feature

import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.adapter.DateConverterAdapter

/**
 * The JSON key segment fills indexOfSegment, while style and extensions stay as raw JsonObject
 * trees for callers to read.
 */
data class FeatureProperties(
    @SerializedName("kind") val kind: FeatureKind,
    @SerializedName("name") val name: String? = null,
    @SerializedName("time") @JsonAdapter(DateConverterAdapter::class) val time: Long? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("elevation") val elevation: Double? = null,
    @SerializedName("segment") val indexOfSegment: Int? = null,
    @SerializedName("positionInSegment") val positionInSegment: Int? = null,
    @SerializedName("style") val style: JsonObject? = null,
    @SerializedName("extensions") val extensions: JsonObject? = null
)
