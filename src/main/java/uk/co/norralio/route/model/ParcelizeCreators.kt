/*
 * Gives the companions of five model classes a CREATOR property, each forwarding to the matching
 * accessor of the Java ParcelizeCreators class. The JvmName keeps this file's JVM class apart from
 * that Java class, which has the same base name in the same package.
 */
@file:JvmName("ParcelizeCreatorsKt")

package uk.co.norralio.route.model

import android.os.Parcelable
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.segment.track.TrackModel

// The generated CREATOR of each @Parcelize model, under the name the parcel readers use.

val Bounds.Companion.CREATOR: Parcelable.Creator<Bounds>
    get() = ParcelizeCreators.bounds()

val Coordinates.Companion.CREATOR: Parcelable.Creator<Coordinates>
    get() = ParcelizeCreators.coordinates()

val Characteristics.Companion.CREATOR: Parcelable.Creator<Characteristics>
    get() = ParcelizeCreators.characteristics()

val Metadata.Companion.CREATOR: Parcelable.Creator<Metadata>
    get() = ParcelizeCreators.metadata()

val TrackModel.Companion.CREATOR: Parcelable.Creator<TrackModel>
    get() = ParcelizeCreators.trackModel()
