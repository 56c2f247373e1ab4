package uk.co.norralio.route.model;

import android.os.Parcelable;

import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.characteristics.Characteristics;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.model.route.segment.track.TrackModel;

/**
 * The CREATOR fields that the Parcelize plugin generates for these model classes. Kotlin source
 * cannot name a generated CREATOR, Java can; ParcelizeCreators.kt exposes these as
 * `Bounds.CREATOR` and so on to the hand-written parcel readers (Route, Point, RouteMetadata,
 * WayPointModel).
 */
final class ParcelizeCreators {
    private ParcelizeCreators() {
    }

    static Parcelable.Creator<Bounds> bounds() {
        return Bounds.CREATOR;
    }

    static Parcelable.Creator<Coordinates> coordinates() {
        return Coordinates.CREATOR;
    }

    static Parcelable.Creator<Characteristics> characteristics() {
        return Characteristics.CREATOR;
    }

    static Parcelable.Creator<Metadata> metadata() {
        return Metadata.CREATOR;
    }

    static Parcelable.Creator<TrackModel> trackModel() {
        return TrackModel.CREATOR;
    }
}
