/*
 * Carries the one name string found inside a crs properties object; it is nullable and
 * Serializable.
 */
package uk.co.norralio.route.model.api.snap.nearest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NearestProperties(@SerializedName("name") val name: String?) : Serializable
